/*
 * Local stand-in for the two remote services the app talks to:
 *  - the app's HTTP API server (app settings, live match list, match detail), and
 *  - the Firebase realtime database holding the live-stream links (/LiveMatches/<id>.json).
 * Neither can be reached from here, so this server answers the same routes from a JSON
 * data file (stubs/server/api-data.json by default, system property "api.data").
 * It listens on 127.0.0.1 only; the port is a setting (system property "api.port", default 8089).
 * Every "@BASE@" in the data file's strings becomes http://127.0.0.1:<port>/ so links follow the port.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ApiServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final JsonObject data;

    private ApiServer(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
    }

    public static int port() {
        return Integer.getInteger("api.port", 8089);
    }

    public static File defaultData() {
        return new File(System.getProperty("api.data", "stubs/server/api-data.json"));
    }

    /** Reads the data file once, then serves it on 127.0.0.1:port. */
    public static ApiServer start(int port, File dataFile) throws IOException {
        String text = new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8);
        // The base URL has no characters that need escaping in JSON, so a plain text replace is safe.
        text = text.replace("@BASE@", "http://127.0.0.1:" + port + "/");
        JsonObject data = JsonParser.parseString(text).getAsJsonObject();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ApiServer api = new ApiServer(http, data);
        http.createContext("/", api::handle);
        http.start();
        return api;
    }

    /** Stops at once and frees the port. */
    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.equals("/advertise")) {
                send(ex, 200, data.get("config"));
            } else if (path.equals("/liveMatches")) {
                JsonObject body = ok();
                JsonArray list = new JsonArray();
                for (JsonElement m : data.getAsJsonArray("matches")) {
                    JsonObject summary = m.getAsJsonObject().deepCopy();
                    summary.remove("innings");
                    list.add(summary);
                }
                body.add("data", list);
                send(ex, 200, body);
            } else if (path.equals("/matchDetail")) {
                JsonObject match = findMatch(queryParam(ex.getRequestURI().getRawQuery(), "id"));
                if (match == null) {
                    JsonObject body = new JsonObject();
                    body.addProperty("ResponseCode", 0);
                    body.addProperty("ResponseMsg", "Match not found");
                    body.addProperty("Result", "False");
                    send(ex, 200, body);
                    return;
                }
                JsonObject detail = new JsonObject();
                detail.add("id", match.get("id"));
                detail.addProperty("name", match.get("t1Name").getAsString() + " vs " + match.get("t2Name").getAsString());
                detail.addProperty("shortName", match.get("t1ShortName").getAsString() + " vs " + match.get("t2ShortName").getAsString());
                detail.add("cricketScore", match);
                JsonObject body = ok();
                body.add("data", detail);
                send(ex, 200, body);
            } else if (path.startsWith("/LiveMatches/") && path.endsWith(".json")) {
                String id = path.substring("/LiveMatches/".length(), path.length() - ".json".length());
                JsonElement link = data.getAsJsonObject("live").get(id);
                if (link == null) send(ex, 404, JsonNull.INSTANCE);
                else send(ex, 200, link);
            } else {
                send(ex, 404, JsonNull.INSTANCE);
            }
        } finally {
            ex.close();
        }
    }

    private JsonObject findMatch(String id) {
        if (id == null) return null;
        for (JsonElement m : data.getAsJsonArray("matches")) {
            if (m.getAsJsonObject().get("id").getAsString().equals(id)) return m.getAsJsonObject();
        }
        return null;
    }

    private static String queryParam(String query, String name) {
        if (query == null) return null;
        for (String pair : query.split("&")) {
            if (pair.startsWith(name + "=")) return pair.substring(name.length() + 1);
        }
        return null;
    }

    private static JsonObject ok() {
        JsonObject body = new JsonObject();
        body.addProperty("ResponseCode", 1);
        body.addProperty("ResponseMsg", "Success");
        body.addProperty("Result", "True");
        return body;
    }

    private static void send(HttpExchange ex, int status, JsonElement json) throws IOException {
        byte[] bytes = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
