/*
 * Keeps one Retrofit instance, built on the app's base URL with Gson conversion, from which
 * service interfaces such as AdService are created. Callbacks of enqueued calls run on the main
 * thread.
 */
package app.scorecard.api;

import android.os.Handler;
import android.os.Looper;

import com.lanroren.livecrickettv.livecrickethd.cricketlive.common.Constants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /**
     * Relative path passed to AdService.request.
     */
    public static final String ADVERTISE_PATH = "advertise";
    public static ApiClient instance;
    public final Retrofit retrofit;

    public ApiClient() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        retrofit = new Retrofit.Builder()
                .baseUrl(Constants.getBaseURL())
                .addConverterFactory(GsonConverterFactory.create())
                // deliver the callbacks on the main thread
                .callbackExecutor(mainHandler::post)
                .build();
    }

    /**
     * The base URL is read only when the first instance is built, so later changes to Constants do
     * not reach this client.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public <T> T createService(Class<T> service) {
        return retrofit.create(service);
    }
}
