/*
 * Reads the match passed in the intent and, when the network check passes, fetches that match's
 * live record as JSON with OkHttp on a background thread. Gson parses the answer, and the result
 * goes back to the UI thread through runOnUiThread. There openLiveLink picks a screen: the Vimeo
 * player when the record has a positive video id, otherwise a web view when it has a web link,
 * otherwise a not-live alert. A progress dialog is shown before the request and hidden once the
 * choice is made.
 */
package com.lanroren.livecrickettv.livecrickethd.cricketlive.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.R;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.common.Constants;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.CompletedMatchesModel;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.LiveMatchIDModel;

import app.scorecard.util.AppUtils;
import e.j.a.a.a.dialog.LoadingActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

// Fetches the live link of a match, then opens its Vimeo or web stream.
public class LinkScoreActivity extends LoadingActivity {
    public Activity activity;
    public CompletedMatchesModel match;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // The intent must carry a CompletedMatchesModel under Constants.modelKey, because
        // loadLiveLink builds its URL from this match's id.
        match = (CompletedMatchesModel) getIntent().getSerializableExtra(Constants.modelKey);
        if (AppUtils.checkNetwork(activity, true, true)) {
            loadLiveLink();
        }
    }

    public final void loadLiveLink() {
        showProgress(activity, getString(R.string.loading));
        // The URL is the live base URL, then the live-matches node, a slash, the match id and
        // ".json"; a match with id 42 ends in "/42.json".
        String url = Constants.getMatchLiveFirebaseURL() + Constants.liveMatchesNode + "/" + match.getId() + ".json";
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // A network failure is handled like an empty answer, so the progress is hidden and
                // the not-live alert is shown instead of leaving the spinner up.
                runOnUiThread(() -> openLiveLink(null));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LiveMatchIDModel liveMatchIDModel = null;
                // A non-success status, a null body or malformed JSON each leave the model null,
                // and every one of these ends in the alert branch.
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        liveMatchIDModel = new Gson().fromJson(response.body().string(), LiveMatchIDModel.class);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
                // Closing the response after its body string has been read releases the
                // connection.
                response.close();
                // Copies the result into a final local so the lambda can capture it.
                LiveMatchIDModel model = liveMatchIDModel;
                runOnUiThread(() -> openLiveLink(model));
            }
        });
    }

    public final void openLiveLink(LiveMatchIDModel liveMatchIDModel) {
        hideProgress();
        // The video id takes precedence over the web link; a null, zero or negative id falls
        // through to the web-link check.
        if (liveMatchIDModel != null && liveMatchIDModel.getV() != null && liveMatchIDModel.getV() > 0) {
            startActivity(new Intent(activity, LiveVimeoPlayerActivity.class).putExtra("VideoId", (long) liveMatchIDModel.getV()).putExtra("liveMatchIDModel", liveMatchIDModel));
        } else if (liveMatchIDModel != null && !AppUtils.isEmptyValue(liveMatchIDModel.getW())) {
            startActivity(new Intent(activity, WebViewActivity.class).putExtra("linkURL", liveMatchIDModel.getW()).putExtra("liveMatchIDModel", liveMatchIDModel));
        } else {
            AppUtils.showAlertAndFinish(activity, getString(R.string.app_name), getString(R.string.alert_not_live_server_link_vailable1), true);
            // Returns before finish(), so finish() below runs only after a player or web screen
            // has been started.
            return;
        }
        // Removes this loading screen, so going back from the player does not return to it.
        finish();
    }
}
