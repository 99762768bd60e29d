package com.lanroren.livecrickettv.livecrickethd.cricketlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.common.AppOpenManager;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.common.Constants;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.AdvertiseNewModel;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import app.resources2.AdLoader;
import app.resources2.keys.AdKeys;
import app.scorecard.util.PrefsHelper;
import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowDialog;
import server.ApiServer;

// Helpers the tests share: the stub server's config, waiting on the main looper, and resetting what the app keeps in statics.
public final class TestSupport {

    /** A rule: clears the app's statics, then runs the stub API server on its default data around each test. */
    public static class StubApi extends ExternalResource {
        ApiServer server;

        @Override
        protected void before() throws IOException {
            reset();
            // Started after reset so no static from an earlier test affects startup.
            server = ApiServer.start(ApiServer.port(), ApiServer.defaultData());
        }

        @Override
        protected void after() {
            stop();
        }

        /** Makes the server unreachable. */
        public void stop() {
            // stop can run twice, once from the test and again from after(); the null check turns
            // the second call into a no-op.
            if (server != null) {
                server.stop();
                server = null;
            }
        }

        /** Serves the default data changed by the test. */
        public void serve(Consumer<JsonObject> change) throws IOException {
            // Reads the default file afresh, so changes never build on an earlier serve call.
            JsonObject data = JsonParser.parseString(Files.readString(ApiServer.defaultData().toPath())).getAsJsonObject();
            change.accept(data);
            File file = File.createTempFile("api-data", ".json");
            file.deleteOnExit();
            Files.writeString(file.toPath(), data.toString());
            // The old server stops before the new one binds the same port.
            stop();
            server = ApiServer.start(ApiServer.port(), file);
        }
    }

    /** Idles the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        // Gives up after 10 seconds; the 5 ms sleep gives background threads time to deliver.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last idle runs whatever the final callback posted; with a condition that is already
        // true, this is the only idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The latest dialog: an alert that is showing with this message. */
    public static AlertDialog showingAlert(Activity activity, int message) {
        // The cast fails if the latest dialog is not an AlertDialog.
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals(activity.getString(message), ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        return alert;
    }

    /** Saves the stub server's config as the splash does, changed first by the test. */
    public static AdvertiseNewModel saveConfig(Consumer<AdvertiseNewModel> change) throws Exception {
        AdvertiseNewModel config;
        // Fetched over HTTP, so the stub server must already be running.
        try (InputStreamReader reader = new InputStreamReader(new URL(Constants.getBaseURL() + "advertise").openStream())) {
            config = new Gson().fromJson(reader, AdvertiseNewModel.class);
        }
        change.accept(config);
        PrefsHelper.saveSplashAd(config);
        // The count key gets c, the bound the click counters wrap at.
        PrefsHelper.putPrefLong(Constants.advertiseCountKey, config.getC());
        // pr is also used as the primary ad key.
        AdKeys.primaryKey = config.getPr();
        return config;
    }

    /** Clears the state the app keeps in statics, which outlives one test. */
    public static void reset() {
        // The counters restart at 0, so the next increment gives 1.
        Constants.advertiseCount = 0L;
        Constants.advertiseBackCount = 0L;
        AdLoader.instance = null;
        AdKeys.primaryKey = null;
        AdKeys.secondaryKey = null;
        AdKeys.tertiaryKey = null;
        MobileAds.fill = false;
        AudienceNetworkAds.fill = false;
        AppOpenManager.isShowingAd = false;
        AppOpenManager.isLoadingAd = false;
    }
}
