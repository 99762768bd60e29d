/*
 * Retrofit interface that fetches the ad config from a per-call path such as
 * ApiClient.ADVERTISE_PATH, resolved against the base URL.
 */
package app.scorecard.api;

import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.AdvertiseNewModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface AdService {
    @GET
    Call<AdvertiseNewModel> request(@Url String path);
}
