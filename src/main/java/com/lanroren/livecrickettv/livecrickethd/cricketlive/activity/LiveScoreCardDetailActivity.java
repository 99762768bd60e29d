/*
 * Shows the scorecard of one match in a two-page pager, one page per innings. onCreate copies the
 * match from the Intent into static fields. setupViews then binds the views, loads the team flags
 * and starts loadScoreCard, which fetches the innings asynchronously, fills the score labels and
 * builds InningsPagerAdapter over the shared static innings list. The team headers and the pager
 * stay in step: a header click moves the pager, and a page change records selectedTab and recolors
 * the tabs through highlightTab. onStart loads a banner and preloads an interstitial when ads are
 * enabled.
 */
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.R;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.common.Constants;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.AdsDataModel;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.CompletedMatchesModel;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.LivePastDataModel;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.LivePastDetailResponseModel;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.SubCategoryModel;

import app.resources2.AdLoader;
import app.resources2.BannerAds;
import app.scorecard.api.ApiClient;
import e.cricket.live.score.app.api.ApiService;
import app.scorecard.ui.ScorecardDetailsFragment;
import app.scorecard.util.AdConfigs;
import app.scorecard.util.AppUtils;
import app.scorecard.util.PrefsHelper;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveScoreCardDetailActivity extends AppCompatActivity implements View.OnClickListener {

    // Data
    public int selectedTab;
    /**
     * Static team data is shared by every instance of this activity and outlives it; each new
     * match from an Intent overwrites it.
     */
    public static String team1ShortName = "";
    public static String team2ShortName = "";
    public static String team1Name = "";
    public static String team2Name = "";
    public static String team1FlagUrl = "";
    public static String team2FlagUrl = "";
    public Activity activity;
    /**
     * Set from the Intent model and sent as a string to getMatchDetail in loadScoreCard.
     */
    public static int matchId;

    public CompletedMatchesModel match;

    /**
     * Static and cleared on every successful load. InningsPagerAdapter keeps a reference to this
     * same list, so a reload also changes the data an existing adapter reads.
     */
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
        // Must run before setupViews and setupHeader, which read the team names, flag URLs and
        // matchId it sets. Without the extra, the static fields keep their earlier values.
        loadMatchFromIntent();
        setupViews();
        setupHeader();
        setTabClickListeners();
    }

    // ========================================================================= //
    public final void loadMatchFromIntent() {
        Intent intent = getIntent();
        if (intent.hasExtra(Constants.modelKey)) {
            // The model arrives as a Serializable extra under Constants.modelKey, as
            // LiveMatchesActivity puts it.
            match = (CompletedMatchesModel) intent.getSerializableExtra(Constants.modelKey);
            if (match != null) {
                matchId = match.getId();
                team1ShortName = match.getT1ShortName();
                team2ShortName = match.getT2ShortName();
                team1Name = match.getT1Name();
                team2Name = match.getT2Name();
                team1FlagUrl = match.getT1Flag();
                team2FlagUrl = match.getT2Falg();
            }
        }
    }


    // ========================================================================= //
    public final void loadScoreCard() {
        AppUtils.showProgress(activity, activity.getResources().getString(R.string.loading));
        Call<LivePastDetailResponseModel> call = ApiClient.getInstance().createService(ApiService.class).getMatchDetail(String.valueOf(matchId));

        call.enqueue(new Callback<LivePastDetailResponseModel>() {
            @Override
            public void onResponse(Call<LivePastDetailResponseModel> call, Response<LivePastDetailResponseModel> response) {
                AppUtils.dismissProgress();
                if (response.isSuccessful()) {
                    LivePastDetailResponseModel model = response.body();
                    if (model != null && model.getResponseCode() == 1) {
                        LivePastDataModel respData = model.getData();
                        if (respData != null) {

                            // The list is emptied before refilling, so the innings of an earlier
                            // load are not kept.
                            innings.clear();
                            if (respData.getCricketScore() != null) {
                                if (respData.getCricketScore().getInnings() != null && respData.getCricketScore().getInnings().size() > 0) {
                                    for (int i = 0; i < respData.getCricketScore().getInnings().size(); i++) {
                                        // Only innings with a non-empty status are kept, so an
                                        // innings without a status gets neither a pager page nor a
                                        // score label.
                                        if (!AppUtils.isEmptyValue(respData.getCricketScore().getInnings().get(i).getStatus())) {
                                            innings.add(respData.getCricketScore().getInnings().get(i));

                                            int runs = respData.getCricketScore().getInnings().get(i).getRuns();
                                            int wickets = respData.getCricketScore().getInnings().get(i).getWickets();
                                            String overs = respData.getCricketScore().getInnings().get(i).getOvers();
                                            // Builds labels such as "145/3 (18.2)" from runs 145,
                                            // wickets 3 and overs "18.2".
                                            String score = runs + "/" + wickets;
                                            String overString = "(" + overs + ")";
                                            String finalScore = score + " " + overString;
                                            // i is the index in the server list, not in the
                                            // filtered list, so team1ScoreView is set only when
                                            // server innings 0 has a status.
                                            if (i == 0) {
                                                team1ScoreView.setText(finalScore);
                                            } else if (i == 1) {
                                                team2ScoreView.setText(finalScore);
                                            }
                                        }
                                    }

                                }
                            }


                            // The pager always has two pages
                            if (innings.size() == 1) {
                                // getCount always returns 2, so a single innings is padded with
                                // null to keep getItem(1) in range. The second page then gets a
                                // null innings.
                                innings.add(null);
                            }


                            CompletedMatchesModel matchesModel = respData.getCricketScore();
                            if (matchesModel != null) {

                                descriptionView.setText(matchesModel.getDescription());

                            }

                            // With no kept innings the list stays empty, no new adapter is built,
                            // and an existing adapter is only notified.
                            if (innings != null && innings.size() >= 2) {
                                pagerAdapter = new InningsPagerAdapter(getSupportFragmentManager(), innings);
                                pager.setAdapter(pagerAdapter);
                            } else {
                                if (pagerAdapter != null) {
                                    pagerAdapter.notifyDataSetChanged();
                                }
                            }

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<LivePastDetailResponseModel> call, Throwable t) {
                // A failed request only closes the progress dialog; the labels and pager keep what
                // they showed before.
                t.printStackTrace();
                AppUtils.dismissProgress();
            }
        });
    }
    // ========================================================================= //


    // ========================================================================= //
    public final void loadBannerAd(String tag) {
        AdsDataModel bannerAdData = AdConfigs.getBannerConfig();

        // The listener swaps between the bannerAdView text and the bannerContainer holding the
        // loaded ad.
        BannerAds.getInstance().loadBanner(activity, bannerAdData.getAccountType(), bannerAdData.getAddSize(), bannerAdData.getId(), new BannerAds.BannerListener() {
            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailed(String error) {
                Log.e("Error banner", error);
                {
                    // On failure the text view is shown in place of the ad container, and the
                    // container is emptied so no stale ad view stays in it.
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
                    // Old children are removed first, so the container holds at most the newest ad
                    // view.
                    bannerContainer.removeAllViews();
                    bannerContainer.addView(view);
                }
            }
        }, bannerAdData.getAccountNo(), tag);
    }
    // ========================================================================= //


    public final void setTabClickListeners() {

        // Both team layouts route to onClick, which tells them apart by view id.
        team2Layout.setOnClickListener(this);

        team1Layout.setOnClickListener(this);

    }

    // ========================================================================= //
    public final void setupHeader() {
        toolbarTitle = findViewById( R.id.tvMainTitle );
        // Builds titles such as "IND vs AUS" from the static short names set by
        // loadMatchFromIntent.
        String titleStr = team1ShortName + " vs " + team2ShortName;
        toolbarTitle.setText( titleStr );


        findViewById( R.id.ivBackArrow ).setOnClickListener( view -> onBackPressed() );
    }
    // ========================================================================= //


    // ========================================================================= //
    public final void setupViews() {
        bannerLayout = findViewById( R.id.rlBanner );
        bannerAdView = findViewById( R.id.tvBannerAd );
        bannerContainer = findViewById( R.id.llBanner );

        descriptionView = findViewById( R.id.tvDescription );
        team1ScoreView = findViewById( R.id.tvTotalScoreData );
        team2ScoreView = findViewById( R.id.tvTotalScoreData2 );
        team1NameView = findViewById( R.id.tvTeamName1 );
        team2NameView = findViewById( R.id.tvTeamName2 );

        team1FlagView = findViewById( R.id.ivTeamFlag );



        team2FlagView = findViewById( R.id.ivTeamFlag2 );


        team2Layout = findViewById( R.id.llMatchTeam2 );
        team1Layout = findViewById( R.id.llMatchTeam1 );

        team1Tab = findViewById( R.id.tvMatchTeam1 );
        team2Tab = findViewById( R.id.tvMatchTeam2 );

        pager = findViewById( R.id.vpScorecard );


        team1NameView.setText( team1ShortName );
        team2NameView.setText( team2ShortName );

        // The ic_india drawable is shown while each flag URL loads.
        Glide.with( activity ).asBitmap().placeholder( R.drawable.ic_india ).load( team1FlagUrl ).into( team1FlagView );
        Glide.with( activity ).asBitmap().placeholder( R.drawable.ic_india ).load( team2FlagUrl ).into( team2FlagView );

        // The listener is added before loadScoreCard can set the adapter, so page changes are
        // tracked from the first page switch onward.
        pager.addOnPageChangeListener( new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // selectedTab lets onClick ignore taps on the tab that is already showing.
                selectedTab = position;
                highlightTab( position );
            }
        } );

        team1Tab.setText( team1Name );
        team2Tab.setText( team2Name );



        // Without a connection the scorecard is never fetched, and the pager stays without an
        // adapter.
        if ( AppUtils.checkNetwork( activity, true, false ) )
            loadScoreCard();
    }
    // ========================================================================= //


    public final void highlightTab(int position) {
        // Both tabs are first reset to black text on light red, so only the selected tab ends up
        // white on the dark primary color.
        team1Tab.setTextColor( activity.getResources().getColor( R.color.black ) );
        team2Tab.setTextColor( activity.getResources().getColor( R.color.black ) );

        team1Tab.setBackgroundColor( getResources().getColor( R.color.colorLightRed ) );
        team2Tab.setBackgroundColor( getResources().getColor( R.color.colorLightRed ) );

        // Positions other than 0 and 1 leave both tabs in the reset colors.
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
        // The checks short-circuit, so the back counter is only called when a splash ad config
        // exists and its back flag is true.
        if (PrefsHelper.getSplashAd() != null && PrefsHelper.getSplashAd().getBack() && AppUtils.incrementAdvertiseBackCount(activity) == PrefsHelper.getPrefLong(Constants.advertiseCountKey)) {

            AdsDataModel adConfig = AdConfigs.getInterstitialConfig();
            AdLoader.getInstance().showInterstitial(activity, adConfig.getAccountType(), adConfig.getId(), adConfig.getAccountNo(), new AdLoader.OnAdClosedListener() {
                @Override
                public void onAdClosed(String adsName) {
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

        // With ads enabled the banner area is shown while the banner loads, and the interstitial
        // used by onBackPressed is preloaded; otherwise the whole banner area is hidden.
        if (AppUtils.isAdsEnabled()) {

            loadBannerAd(Constants.zeroString);
            bannerLayout.setVisibility(View.VISIBLE);
            bannerAdView.setVisibility(View.VISIBLE);

            AdsDataModel adConfig = AdConfigs.getInterstitialConfig();

            AdLoader.getInstance().preloadAd(activity, adConfig.getAccountType(),
                    adConfig.getId(), adConfig.getAccountNo(), true, Constants.zeroString);
        } else {
            bannerLayout.setVisibility(View.GONE);
            bannerAdView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.llMatchTeam1) {

            // A tap on the tab that is already showing does nothing. Otherwise setCurrentItem
            // changes the page, and the page change listener then updates selectedTab and the
            // highlight.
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


    /**
     * Builds one ScorecardDetailsFragment per innings for the pager.
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the fragment on screen. getCount is fixed
     * at 2, so the innings list must hold at least two entries, which loadScoreCard pads for. Any
     * innings after the second gets no page.
     */
    public static class InningsPagerAdapter extends FragmentStatePagerAdapter {
        public ArrayList<SubCategoryModel> innings;


        public InningsPagerAdapter(FragmentManager fm, ArrayList<SubCategoryModel> innings) {
            super( fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT );
            this.innings = innings;
        }

        @Override
        public int getCount() {
            return 2;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return super.getPageTitle( position );
        }

        @Override
        public Fragment getItem(int pos) {
            // pos is 0 or 1; the entry passed on may be the null padding that loadScoreCard adds
            // for a match with one innings.
            return ScorecardDetailsFragment.newInstance( innings.get( pos ) );
        }
    }


}
