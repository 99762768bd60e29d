package com.lanroren.livecrickettv.livecrickethd.cricketlive.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lanroren.livecrickettv.livecrickethd.cricketlive.R;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.common.Constants;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.AdsDataModel;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.CompletedMatchesModel;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.LivePastDataModel;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.LivePastDetailResponseModel;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.SubCategoryModel;

import d.b.k.c_2;
import d.m.d.n;
import d.m.d.v;

import app.resources2.AdLoader;
import app.resources2.BannerAds;
import e.cricket.live.score.app.api.ApiClient;
import e.cricket.live.score.app.api.ApiService;
import app.scorecard.ui.ScorecardDetailsFragment;
import app.scorecard.util.AdConfigs;
import app.scorecard.util.AppUtils;
import app.scorecard.util.PrefsHelper;
import e.d.a.j_2;

import java.util.ArrayList;

import k.d_2;
import k.f_2;
import k.t;

public class LiveScoreCardDetailActivity extends c_2 implements View.OnClickListener {

    // Data
    public int selectedTab;
    public static String team1ShortName = "";
    public static String team2ShortName = "";
    public static String team1Name = "";
    public static String team2Name = "";
    public static String team1FlagUrl = "";
    public static String team2FlagUrl = "";
    public Activity activity;
    public static int matchId;

    public CompletedMatchesModel match;

    public static ArrayList<SubCategoryModel> innings = new ArrayList<>();


    // Views
    public static TextView team1Tab;
    public static TextView team2Tab;
    public static TextView team1NameView;
    public static TextView team2NameView;
    public static TextView team1ScoreView;
    public static TextView team2ScoreView;
    public static ViewPager pager;
    public LinearLayout team1Layout;
    public LinearLayout team2Layout;
    public ImageView team1FlagView;
    public ImageView team2FlagView;

    public static TextView descriptionView;
    public RelativeLayout bannerLayout;
    public LinearLayout bannerContainer;
    public TextView bannerAdView;

    // Adapter
    public InningsPagerAdapter pagerAdapter;

    public static TextView toolbarTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_scorecard_detail);

        activity = LiveScoreCardDetailActivity.this;
        loadMatchFromIntent();
        setupViews();
        setupHeader();
        setTabClickListeners();
    }

    // ========================================================================= //
    public final void loadMatchFromIntent() {
        Intent intent = getIntent();
        if (intent.hasExtra(Constants.t)) {
            match = (CompletedMatchesModel) intent.getSerializableExtra(Constants.t);
            if (match != null) {
                matchId = match.getId();
                team1ShortName = match.getT1ShortName();
                team2ShortName = match.getT2ShortName();
                team1Name = match.getT1Name();
                team2Name = match.getT2Name();
                String status = match.getStatus();
                team1FlagUrl = match.getT1Flag();
                team2FlagUrl = match.getT2Falg();
            }
        }
    }


    // ========================================================================= //
    public final void loadScoreCard() {
        AppUtils.showProgress(activity, activity.getResources().getString(R.string.loading));
        d_2<LivePastDetailResponseModel> call = ApiClient.getRetrofit().b(ApiService.class).getMatchDetail(String.valueOf(matchId));

        call.q0(new f_2<LivePastDetailResponseModel>() {
            @Override
            public void a(d_2<LivePastDetailResponseModel> call, t<LivePastDetailResponseModel> response) {
                AppUtils.dismissProgress();
                if (response.d()) {
                    LivePastDetailResponseModel model = response.a();
                    if (model != null && model.getResponseCode() == 1) {
                        LivePastDataModel respData = model.getData();
                        if (respData != null) {

                            innings.clear();
                            if (respData.getCricketScore() != null) {
                                if (respData.getCricketScore().getInnings() != null && respData.getCricketScore().getInnings().size() > 0) {
                                    for (int i = 0; i < respData.getCricketScore().getInnings().size(); i++) {
                                        if (!AppUtils.isEmptyValue(respData.getCricketScore().getInnings().get(i).getStatus())) {
                                            innings.add(respData.getCricketScore().getInnings().get(i));

                                            int runs = respData.getCricketScore().getInnings().get(i).getRuns();
                                            int wickets = respData.getCricketScore().getInnings().get(i).getWickets();
                                            String overs = respData.getCricketScore().getInnings().get(i).getOvers();
                                            String score = runs + "/" + wickets;
                                            String overString = "(" + overs + ")";
                                            String finalScore = score + " " + overString;
                                            if (i == 0) {
                                                team1ScoreView.setText(finalScore);
                                            } else {
                                                team2ScoreView.setText(finalScore);
                                            }
                                        }
                                    }

                                }
                            }


                            // The pager always has two pages
                            if (innings.size() == 1) {
                                innings.add(null);
                            }


                            CompletedMatchesModel matchesModel = respData.getCricketScore();
                            if (matchesModel != null) {

                                descriptionView.setText(matchesModel.getDescription());

                            }

                            if (innings != null && innings.size() == 2) {
                                pagerAdapter = new InningsPagerAdapter(D(), innings);
                                pager.setAdapter(pagerAdapter);
                            } else {
                                if (pagerAdapter != null) {
                                    pagerAdapter.i();
                                }
                            }

                        }
                    }
                }
            }

            @Override
            public void b(d_2<LivePastDetailResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtils.dismissProgress();
            }
        });
    }
    // ========================================================================= //


    // ========================================================================= //
    public final void loadBannerAd(String tag) {
        AdsDataModel bannerAdData = AdConfigs.getBannerConfig();

        BannerAds.getInstance().loadBanner(activity, bannerAdData.getAccountType(), bannerAdData.getAddSize(), bannerAdData.getId(), new BannerAds.BannerListener() {
            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdFailed(String error) {
                Log.e("Error banner", error);
                {
                    if (bannerContainer != null) {
                        bannerAdView.setVisibility(View.VISIBLE);
                        bannerContainer.setVisibility(View.GONE);
                        bannerContainer.removeAllViews();
                    }
                }
            }

            @Override
            public void onAdLoaded(View view) {
                if (bannerContainer != null) {
                    bannerAdView.setVisibility(View.GONE);
                    bannerContainer.setVisibility(View.VISIBLE);
                    bannerContainer.removeAllViews();
                    bannerContainer.addView(view);
                }
            }
        }, bannerAdData.getAccountNo(), tag);
    }
    // ========================================================================= //


    public final void setTabClickListeners() {

        team2Layout.setOnClickListener(this);

        team1Layout.setOnClickListener(this);

    }

    // ========================================================================= //
    public final void setupHeader() {
        toolbarTitle = ( TextView ) findViewById( R.id.tvMainTitle );
        String titleStr = team1ShortName + " vs " + team2ShortName;
        toolbarTitle.setText( titleStr );


        findViewById( R.id.ivBackArrow ).setOnClickListener( view -> onBackPressed() );
    }
    // ========================================================================= //


    // ========================================================================= //
    public final void setupViews() {
        bannerLayout = ( RelativeLayout ) findViewById( R.id.rlBanner );
        bannerAdView = ( TextView ) findViewById( R.id.tvBannerAd );
        bannerContainer = ( LinearLayout ) findViewById( R.id.llBanner );

        descriptionView = ( TextView ) findViewById( R.id.tvDescription );
        team1ScoreView = ( TextView ) findViewById( R.id.tvTotalScoreData );
        team2ScoreView = ( TextView ) findViewById( R.id.tvTotalScoreData2 );
        team1NameView = ( TextView ) findViewById( R.id.tvTeamName1 );
        team2NameView = ( TextView ) findViewById( R.id.tvTeamName2 );

        team1FlagView = ( ImageView ) findViewById( R.id.ivTeamFlag );



        team2FlagView = ( ImageView ) findViewById( R.id.ivTeamFlag2 );


        team2Layout = ( LinearLayout ) findViewById( R.id.llMatchTeam2 );
        team1Layout = ( LinearLayout ) findViewById( R.id.llMatchTeam1 );

        team1Tab = ( TextView ) findViewById( R.id.tvMatchTeam1 );
        team2Tab = ( TextView ) findViewById( R.id.tvMatchTeam2 );

        pager = ( ViewPager ) findViewById( R.id.vpScorecard );


        team1NameView.setText( team1ShortName );
        team2NameView.setText( team2ShortName );

        ( ( j_2 ) e.d.a.b.t( activity ).j().c0( R.drawable.ic_india ) ).H0( team1FlagUrl ).E0( team1FlagView );
        ( ( j_2 ) e.d.a.b.t( activity ).j().c0( R.drawable.ic_india ) ).H0( team2FlagUrl ).E0( team2FlagView );

        pager.c( new ViewPager.j_2() {
            @Override
            public void a(int position, float offset, int offsetPixels) {

            }

            @Override
            public void b(int state) {

            }

            @Override
            public void c(int position) {
                selectedTab = position;
                highlightTab( position );
            }
        } );

        team1Tab.setText( team1Name );
        team2Tab.setText( team2Name );



        if ( AppUtils.checkNetwork( activity, true, false ) )
            loadScoreCard();
    }
    // ========================================================================= //


    public final void highlightTab(int position) {
        team1Tab.setTextColor( activity.getResources().getColor( R.color.black ) );
        team2Tab.setTextColor( activity.getResources().getColor( R.color.black ) );

        team1Tab.setBackgroundColor( getResources().getColor( R.color.colorLightRed ) );
        team2Tab.setBackgroundColor( getResources().getColor( R.color.colorLightRed ) );

        if ( position == 0 ) {
            team1Tab.setTextColor( activity.getResources().getColor( R.color.white ) );
            team1Tab.setBackgroundColor( getResources().getColor( R.color.colorPrimaryDark ) );
        } else if ( position == 1 ) {
            team2Tab.setTextColor( activity.getResources().getColor( R.color.white ) );
            team2Tab.setBackgroundColor( getResources().getColor( R.color.colorPrimaryDark ) );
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

            loadBannerAd(Constants.h);
            bannerLayout.setVisibility(View.VISIBLE);
            bannerAdView.setVisibility(View.VISIBLE);

            AdsDataModel adConfig = AdConfigs.getInterstitialConfig();

            AdLoader.getInstance().preloadAd(activity, adConfig.getAccountType(),
                    adConfig.getId(), adConfig.getAccountNo(), true, Constants.h);
        } else {
            bannerLayout.setVisibility(View.GONE);
            bannerAdView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.llMatchTeam1) {

            if (selectedTab == 0) {
                return;
            }
            pager.setCurrentItem(0);
        } else if (view.getId() == R.id.llMatchTeam2) {

            if (selectedTab == 1) {
                return;
            }
            pager.setCurrentItem(1);
        }
    }


    public static class InningsPagerAdapter extends v {
        public ArrayList<SubCategoryModel> innings;


        public InningsPagerAdapter(n fm, ArrayList<SubCategoryModel> innings) {
            super( fm, 1 );
            this.innings = innings;
        }

        @Override
        public int c() {
            return 2;
        }


        @Override
        public CharSequence e(int position) {
            return super.e( position );
        }

        @Override
        public Fragment q(int pos) {
            return ScorecardDetailsFragment.newInstance( innings.get( pos ) );
        }
    }


}
