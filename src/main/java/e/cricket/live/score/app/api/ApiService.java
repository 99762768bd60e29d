/*
 * Retrofit interface for the live match list and for one match's detail, whose id goes in the
 * query string, for example matchDetail?id=42, relative to the base URL.
 */
package e.cricket.live.score.app.api;

import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.LivePastDetailResponseModel;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.ResponseModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {
    @GET("liveMatches")
    Call<ResponseModel> getLiveMatches();

    @GET("matchDetail")
    Call<LivePastDetailResponseModel> getMatchDetail(@Query("id") String id);
}
