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
import e.ads.sdk.quiz.QuizAds;
import e.cricket.live.score.app.base.BaseActivity;
import e.cricket.live.score.app.adapter.MatchesAdapter;
import e.cricket.live.score.app.api.ApiClient;
import e.cricket.live.score.app.api.ApiService;
import app.scorecard.util.AdConfigs;
import app.scorecard.util.AppUtils;
import app.scorecard.util.PrefsHelper;

import java.util.ArrayList;

import k.d_2;
import k.f_2;
import k.t;

import pl.droidsonroids.gif.GifImageView;

public class LiveMatchesActivity extends BaseActivity implements MatchesAdapter.OnMatchClickListener {
    public Activity activity;

    // Views
    public TextView titleView;

    public TextView noDataView;
    public RecyclerView recyclerView;

    // Adapter
    public MatchesAdapter adapter;
    // Data
    public ArrayList<CompletedMatchesModel> matches = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_live_matches);

        activity = LiveMatchesActivity.this;

        setupViews();
        setupHeader();
    }

    public final void loadMatches() {
        AppUtils.showProgress(activity, activity.getResources().getString(R.string.loading));
        d_2<ResponseModel> call = ApiClient.getRetrofit().b(ApiService.class).getLiveMatches();
        call.q0(new f_2<ResponseModel>() {
            @Override
            public void a(d_2<ResponseModel> call, t<ResponseModel> response) {
                AppUtils.dismissProgress();
                if (response.d()) {
                    ResponseModel responseModel = response.a();
                    if (responseModel != null && responseModel.getResponseCode() == 1) {
                        matches = responseModel.getData();
                        if (matches != null && matches.size() > 0) {
                            // Insert an entry of type "1" at every third position
                            for (int i = 0; i < matches.size(); i++) {
                                if (i % 3 == 0) {
                                    CompletedMatchesModel data = new CompletedMatchesModel();
                                    data.setType("1");
                                    matches.add(i, data);
                                }
                            }
                        }
                        if (matches != null && matches.size() > 0) {
                            adapter = new MatchesAdapter(activity, matches, LiveMatchesActivity.this, recyclerView);
                            recyclerView.setAdapter(adapter);
                            recyclerView.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.zoom_in1));
                            noDataView.setVisibility(View.GONE);
                            return;
                        }
                    } else {
                        if (responseModel != null) {
                            int code = responseModel.getResponseCode();
                        }
                    }

                    noDataView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void b(d_2<ResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtils.dismissProgress();

                noDataView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        });
    }

    public final void setupHeader() {
        titleView = findViewById( R.id.tvMainTitle );

        titleView.setText( R.string.live_matches );

        findViewById( R.id.ivBackArrow ).setOnClickListener( view -> onBackPressed() );

        if (!AppUtils.isEmptyValue(PrefsHelper.getPrefText(Constants.j))) {
            if (PrefsHelper.getPrefText(Constants.j).equalsIgnoreCase("2")) {
                findViewById(R.id.rlADGIF).setVisibility(View.VISIBLE);


                GifImageView imageView = (GifImageView) findViewById(R.id.givQuize);
                imageView.setImageResource(QuizAds.getQuizImage());


                findViewById(R.id.rlADGIF).setVisibility(View.VISIBLE);

                imageView.setOnClickListener(view -> {

                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(QuizAds.quizUrl)));

                });

            }
        }
    }

    public final void setupViews() {

        noDataView = ( TextView ) findViewById( R.id.tvNoDataFound );

        recyclerView = ( RecyclerView ) findViewById( R.id.rvLiveMatches );
        recyclerView.setLayoutManager( new LinearLayoutManager( activity, LinearLayoutManager.VERTICAL, false ) );

        if ( AppUtils.checkNetwork(activity, true, false) ) {
            loadMatches();
        }
    }



    @Override
    public void onBackPressed() {
        if (PrefsHelper.getSplashAd() != null && PrefsHelper.getSplashAd().getBack() && AppUtils.incrementAdvertiseBackCount(activity) == PrefsHelper.getPrefLong(Constants.k)) {


            AdsDataModel adConfig = AdConfigs.getInterstitialConfig();
            AdLoader.getInstance().showAd(activity, adConfig.getAccountType(), adConfig.getId(), adConfig.getAccountNo(), new AdLoader.OnAdClosedListener() {
                @Override
                public void onAdClosed(String adsName) {
                    finish();
                }


            }, true, true, Constants.h);
        } else {
            finish();

        }

    }

    @Override
    public void onStart() {
        super.onStart();

        if (AppUtils.isAdsEnabled()) {

            AdsDataModel adConfig = AdConfigs.getInterstitialConfig();

            AdLoader.getInstance().preloadAd(activity, adConfig.getAccountType(),
                    adConfig.getId(), adConfig.getAccountNo(), true, Constants.h);
        }
    }

    @Override
    public void onMatchClick(String matchId, int position) {


        CompletedMatchesModel matchesModel = matches.get(position);


        if (AppUtils.incrementAdvertiseCount(activity) == PrefsHelper.getPrefLong(Constants.k)) {

            AdsDataModel interstitial = AdConfigs.getInterstitialConfig();
            AdLoader.getInstance().showAd(activity, interstitial.getAccountType(), interstitial.getId(), interstitial.getAccountNo(), new AdLoader.OnAdClosedListener() {
                @Override
                public void onAdClosed(String adsName) {
                    Intent intent;

                    if (!PrefsHelper.getSplashAd().getLive()) {

                        intent = new Intent(activity, LiveScoreCardDetailActivity.class);
                    } else {
                        intent = new Intent(activity, LinkScoreActivity.class);
                    }
                    startActivity(intent.putExtra(Constants.t, matchesModel));

                }
            }, true, true, Constants.h);
        } else {

            Intent intent;
            if (!PrefsHelper.getSplashAd().getLive()) {

                intent = new Intent(activity, LiveScoreCardDetailActivity.class);
            } else {
                intent = new Intent(activity, LinkScoreActivity.class);
            }
            startActivity(intent.putExtra(Constants.t, matchesModel));
        }


    }
}
