/*
 * Shows the list of live matches. onCreate binds the views, and setupViews starts loadMatches only
 * if the network check passes. loadMatches fetches the list asynchronously, pads it with type "1"
 * entries and hands it to LiveMatchesAdapter. The adapter and onItemClick share the same matches
 * list, so a click position indexes the padded list. Item taps and back presses call AppUtils
 * counter methods whose result is compared with the stored advertiseCountKey value; on a match an
 * interstitial is shown and the navigation or finish runs in its close callback, otherwise it runs
 * at once.
 */
package com.lanroren.livecrickettv.livecrickethd.cricketlive.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroren.livecrickettv.livecrickethd.cricketlive.R;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.common.Constants;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.AdsDataModel;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.CompletedMatchesModel;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.ResponseModel;

import app.resources2.AdLoader;
import app.resources2.ads.AdAssets;
import app.resources2.keys.AdKeys;
import e.j.a.a.a.dialog.LoadingActivity;
import e.j.a.a.a.adapter.LiveMatchesAdapter;
import app.scorecard.api.ApiClient;
import e.cricket.live.score.app.api.ApiService;
import app.scorecard.util.AdConfigs;
import app.scorecard.util.AppUtils;
import app.scorecard.util.PrefsHelper;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import pl.droidsonroids.gif.GifImageView;

public class LiveMatchesActivity extends LoadingActivity implements LiveMatchesAdapter.OnItemClickListener {
    /**
     * Set to this in onCreate before any other setup, and used as the Context for progress
     * dialogs, network checks, the adapter and ads.
     */
    public Activity activity;

    // Views
    public TextView titleView;

    public TextView noDataView;
    public RecyclerView recyclerView;

    // Adapter
    public LiveMatchesAdapter adapter;
    // Data
    public ArrayList<CompletedMatchesModel> matches = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_live_matches);

        // Must be assigned before setupViews, because setupViews and the loadMatches call it may
        // start both use this field as their Context.
        activity = LiveMatchesActivity.this;

        // Runs before setupHeader and binds noDataView and recyclerView before it can start the
        // request whose callbacks write to them.
        setupViews();
        setupHeader();
    }

    public final void loadMatches() {
        // Both onResponse and onFailure dismiss this dialog, so it closes whatever the outcome of
        // the request.
        AppUtils.showProgress(activity, activity.getResources().getString(R.string.loading));
        Call<ResponseModel> call = ApiClient.getInstance().createService(ApiService.class).getLiveMatches();
        // The request runs asynchronously; Retrofit on Android delivers these callbacks on the
        // main thread, so they can touch views directly.
        call.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                AppUtils.dismissProgress();
                if (response.isSuccessful()) {
                    ResponseModel responseModel = response.body();
                    // Only responseCode 1 counts as success; an unsuccessful HTTP status, a null
                    // body or any other code falls through to the no-data state below.
                    if (responseModel != null && responseModel.getResponseCode() == 1) {
                        // Replaces the field with the server list, so the adapter and onItemClick
                        // later work on this same object, padded entries included.
                        matches = responseModel.getData();
                        if (matches != null && matches.size() > 0) {
                            // Insert an entry of type "1" at every third position
                            for (int i = 0; i < matches.size(); i++) {
                                // The list grows while it is scanned, so i reaches the shifted
                                // items. Example: [A,B,C] becomes [X,A,B,C] at i=0, then
                                // [X,A,B,X,C] at i=3, and the loop ends at i=5, the new size.
                                if (i % 3 == 0) {
                                    CompletedMatchesModel data = new CompletedMatchesModel();
                                    data.setType("1");
                                    matches.add(i, data);
                                }
                            }
                        }
                        // Checked again because getData may return null or an empty list; a
                        // non-empty list only grows during padding.
                        if (matches != null && matches.size() > 0) {
                            adapter = new LiveMatchesAdapter(activity, matches, LiveMatchesActivity.this, recyclerView);
                            recyclerView.setAdapter(adapter);
                            recyclerView.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.zoom_in1));
                            noDataView.setVisibility(View.GONE);
                            // Returning here skips the no-data lines below, which every other path
                            // of onResponse reaches.
                            return;
                        }
                    }
                }

                noDataView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtils.dismissProgress();

                // A failed request shows the same empty state as a response with no usable data.
                noDataView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        });
    }

    public final void setupHeader() {
        titleView = findViewById( R.id.tvMainTitle );

        titleView.setText( R.string.live_matches );

        findViewById( R.id.ivBackArrow ).setOnClickListener( view -> onBackPressed() );

        // The GIF banner is shown only when the stored value is non-empty and equals "2", ignoring
        // case; any other value leaves the layout default.
        if (!AppUtils.isEmptyValue(PrefsHelper.getPrefText(Constants.isAdvertiseAvailableKey))) {
            if (PrefsHelper.getPrefText(Constants.isAdvertiseAvailableKey).equalsIgnoreCase("2")) {
                findViewById(R.id.rlADGIF).setVisibility(View.VISIBLE);


                GifImageView imageView = findViewById(R.id.givQuize);
                imageView.setImageResource(AdAssets.getGifResource());


                findViewById(R.id.rlADGIF).setVisibility(View.VISIBLE);

                imageView.setOnClickListener(view -> {

                    // Tapping the GIF opens AdKeys.primaryKey, parsed as a URI, through whichever
                    // app handles ACTION_VIEW for it.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdKeys.primaryKey)));

                });

            }
        }
    }

    public final void setupViews() {

        noDataView = findViewById( R.id.tvNoDataFound );

        recyclerView = findViewById( R.id.rvLiveMatches );
        recyclerView.setLayoutManager( new LinearLayoutManager( activity, LinearLayoutManager.VERTICAL, false ) );

        // Without a connection loadMatches never runs, so the list stays empty and noDataView
        // keeps its layout default.
        if ( AppUtils.checkNetwork(activity, true, false) ) {
            loadMatches();
        }
    }



    @Override
    public void onBackPressed() {
        // The checks short-circuit, so the back counter is only called when a splash ad config
        // exists and its back flag is true.
        if (PrefsHelper.getSplashAd() != null && PrefsHelper.getSplashAd().getBack() && AppUtils.incrementAdvertiseBackCount(activity) == PrefsHelper.getPrefLong(Constants.advertiseCountKey)) {


            AdsDataModel adConfig = AdConfigs.getInterstitialConfig();
            AdLoader.getInstance().showInterstitial(activity, adConfig.getAccountType(), adConfig.getId(), adConfig.getAccountNo(), new AdLoader.OnAdClosedListener() {
                @Override
                public void onAdClosed(String adsName) {
                    // The activity finishes only after the interstitial closes, so the ad is not
                    // cut off by the finish.
                    finish();
                }


            }, true, true, Constants.zeroString);
        } else {
            finish();

        }

    }

    @Override
    public void onStart() {
        super.onStart();

        // Preloads the interstitial that onBackPressed and onItemClick may show later.
        if (AppUtils.isAdsEnabled()) {

            AdsDataModel adConfig = AdConfigs.getInterstitialConfig();

            AdLoader.getInstance().preloadAd(activity, adConfig.getAccountType(),
                    adConfig.getId(), adConfig.getAccountNo(), true, Constants.zeroString);
        }
    }

    @Override
    public void onItemClick(String matchId, int position) {


        // position comes from the adapter built on this same padded list, so it counts the
        // inserted type "1" entries. The model is read before the ad so the close callback can
        // pass it on.
        CompletedMatchesModel matchesModel = matches.get(position);


        // When the returned count equals the stored threshold, the detail screen opens only after
        // the interstitial closes; otherwise it opens at once.
        if (AppUtils.incrementAdvertiseCount(activity) == PrefsHelper.getPrefLong(Constants.advertiseCountKey)) {

            AdsDataModel interstitial = AdConfigs.getInterstitialConfig();
            AdLoader.getInstance().showInterstitial(activity, interstitial.getAccountType(), interstitial.getId(), interstitial.getAccountNo(), new AdLoader.OnAdClosedListener() {
                @Override
                public void onAdClosed(String adsName) {
                    Intent intent;

                    // The splash ad's live flag picks the target screen: false opens
                    // LiveScoreCardDetailActivity, true opens LinkScoreActivity.
                    if (!PrefsHelper.getSplashAd().getLive()) {

                        intent = new Intent(activity, LiveScoreCardDetailActivity.class);
                    } else {
                        intent = new Intent(activity, LinkScoreActivity.class);
                    }
                    startActivity(intent.putExtra(Constants.modelKey, matchesModel));

                }
            }, true, true, Constants.zeroString);
        } else {

            Intent intent;
            // A missing splash ad config is handled like a false live flag and opens
            // LiveScoreCardDetailActivity.
            if (PrefsHelper.getSplashAd() == null || !PrefsHelper.getSplashAd().getLive()) {

                intent = new Intent(activity, LiveScoreCardDetailActivity.class);
            } else {
                intent = new Intent(activity, LinkScoreActivity.class);
            }
            startActivity(intent.putExtra(Constants.modelKey, matchesModel));
        }


    }
}
