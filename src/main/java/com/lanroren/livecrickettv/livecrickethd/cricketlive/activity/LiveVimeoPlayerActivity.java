/*
 * Plays a single Vimeo video chosen by the launching intent and closes itself after a countdown.
 * onCreate reads the match model and video id, wires the back arrow and initializes the player,
 * then shows an alert and finishes when the id or the match's T value is missing or not positive.
 * When the player reports ready or an error, startCountdown runs a timer of T minutes that updates
 * the on-screen clock each second and ends by calling onBackPressed, which may show an
 * interstitial before finishing. onStart loads a banner and preloads an interstitial when ads are
 * enabled, and onDestroy cancels the timer and releases the player.
 */
package com.lanroren.livecrickettv.livecrickethd.cricketlive.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanroren.livecrickettv.livecrickethd.cricketlive.R;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.androidvimeoplayer.view.VimeoPlayerView;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.common.Constants;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.AdsDataModel;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.LiveMatchIDModel;

import app.resources2.AdLoader;
import app.resources2.BannerAds;
import e.j.a.a.a.dialog.LoadingActivity;
import app.cricket.live.stream.main.player.listener.PlayerReadyListener;
import app.cricket.live.stream.main.player.model.PlayerTrack;
import app.scorecard.util.AdConfigs;
import app.scorecard.util.AppUtils;
import app.scorecard.util.PrefsHelper;

import java.util.concurrent.TimeUnit;

public class LiveVimeoPlayerActivity extends LoadingActivity implements View.OnClickListener {

    public Activity activity;
    public LinearLayout bannerContainer;
    public VimeoPlayerView vimeoPlayer;
    public LiveMatchIDModel liveMatch;
    /**
     * Zero doubles as the no-video value: getLongExtra returns it when the VideoId extra is
     * absent, and onCreate rejects any value of zero or below.
     */
    public Long videoId = 0L;
    public TextView timerView,bannerAdText;
    /**
     * Holds the one running countdown; cancelTimer resets it to null so startCountdown can be
     * called again without stacking timers.
     */
    public CountDownTimer countDownTimer = null;
    public RelativeLayout bannerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_vimeo_player);
        activity = LiveVimeoPlayerActivity.this;
        // The extras must be read first, since initPlayer parses videoId and the check below
        // inspects liveMatch. In that check && binds tighter than ||, so the last clause reads as
        // not-empty(T) && T <= 0, and liveMatch is tested for null before getT is called on it.
        readIntentExtras();
        //Setup Back Arrow
        setupBackArrow();
        //Init Player
        initPlayer();
        //Check
        if(AppUtils.isEmptyValue(""+videoId) || videoId <= 0 || liveMatch==null || AppUtils.isEmptyValue(""+liveMatch.getT()) || !(AppUtils.isEmptyValue(""+liveMatch.getT())) && liveMatch.getT() <= 0)
            AppUtils.showAlertAndFinish(activity, activity.getString(R.string.app_name), activity.getString(R.string.alert_not_live_server_link_vailable1),true);
    }

    public final void readIntentExtras() {
        liveMatch = (LiveMatchIDModel) getIntent().getSerializableExtra("liveMatchIDModel");
        videoId = getIntent().getLongExtra("VideoId",0);
    }

    public final void setupBackArrow() {
        timerView = findViewById(R.id.tvTimer);
        timerView.setVisibility(View.GONE);
        findViewById(R.id.ivBackArrow).setOnClickListener(v -> onBackPressed());
    }

    public final void initPlayer() {
        bannerLayout=findViewById(R.id.rlBanner);
        vimeoPlayer = findViewById(R.id.vimeoPlayer);
        bannerAdText = findViewById(R.id.tvBannerAd);
        try{
            // Integer.parseInt on the decimal text of the long throws NumberFormatException once
            // the id passes Integer.MAX_VALUE, e.g. 3000000000, which lands in the catch below and
            // closes the screen with the alert.
            vimeoPlayer.initialize(true, Integer.parseInt(""+videoId));
            vimeoPlayer.addReadyListener(new PlayerReadyListener() {
                @Override
                public void onPlayerReady(String title, float duration, PlayerTrack[] tracks) {
                    vimeoPlayer.play();
                    // The countdown starts on both ready and error, so the screen closes after T
                    // minutes whether or not playback began.
                    startCountdown();
                }

                @Override
                public void onPlayerError() {
                    startCountdown();
                }
            });
        }catch (Exception exception){
            exception.printStackTrace();
            AppUtils.showAlertAndFinish(activity, activity.getString(R.string.app_name), activity.getString(R.string.alert_not_live_server_link_vailable1),true);
        }
        bannerContainer = findViewById(R.id.llBanner);
    }

    public void startCountdown() {
        cancelTimer();
        if (liveMatch == null || liveMatch.getT() == null) return;
        // T counts minutes: T = 90 gives 90 * 60 * 1000 = 5,400,000 ms, and the 60L literal keeps
        // the product in long arithmetic.
        long totalTime = liveMatch.getT() * 60L * 1000;
        timerView.setVisibility(View.VISIBLE);
        countDownTimer = new CountDownTimer(totalTime, 1000) {

            public void onTick(long millisUntilFinished) {
                Log.e("19/3 - ",""+millisUntilFinished);
                // Splits the remaining milliseconds into hours, minutes within the hour and
                // seconds within the minute: 5,399,000 ms gives 1 hour, 89 - 60 = 29 minutes and
                // 5399 - 89 * 60 = 59 seconds, shown as 01:29:59.
                String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                timerView.setText(hms);
                Log.e("19/3 hms -",""+hms);
            }
            public void onFinish() {
                timerView.setVisibility(View.GONE);
                // Ending through onBackPressed rather than finish means the back-press
                // interstitial rule also applies when time runs out.
                onBackPressed();
            }
        };
        countDownTimer.start();
    }

    public void cancelTimer() {
        if (countDownTimer != null)
            countDownTimer.cancel();
        countDownTimer = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        //Load ads
        if(AppUtils.isAdsEnabled()){
            bannerLayout.setVisibility(View.VISIBLE);
            bannerAdText.setVisibility(View.VISIBLE);
            loadBannerAd(Constants.zeroString);
            //Load Dialog Ad
            AdsDataModel adsDataModel = AdConfigs.getInterstitialConfig();
            AdLoader.getInstance().preloadAd(activity, adsDataModel.getAccountType(), adsDataModel.getId(), adsDataModel.getAccountNo(), true, Constants.zeroString);
        }else {
            bannerLayout.setVisibility(View.GONE);
            bannerAdText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops a pending onFinish from calling onBackPressed after the activity
        // is destroyed.
        cancelTimer();
        vimeoPlayer.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // && short-circuits left to right, so the back counter is incremented only when a
        // splash-ad config exists and its back flag is set. The interstitial shows only on the
        // press where the new count equals the stored advertiseCountKey value; otherwise the
        // screen finishes at once.
        if (PrefsHelper.getSplashAd() != null && PrefsHelper.getSplashAd().getBack() && AppUtils.incrementAdvertiseBackCount(activity) == PrefsHelper.getPrefLong(Constants.advertiseCountKey)) {
            AdsDataModel adsDataModel = AdConfigs.getInterstitialConfig();
            // finish runs from the interstitial callback, so the activity stays open until the ad
            // flow reports back.
            AdLoader.getInstance().showInterstitial(activity, adsDataModel.getAccountType(), adsDataModel.getId(), adsDataModel.getAccountNo(), isLoadComplete -> finish(), true, true, Constants.zeroString);
        }else finish();
    }

    public final void loadBannerAd(String activityName) {
        AdsDataModel adsDataModel = AdConfigs.getBannerConfig();
        BannerAds.getInstance().loadBanner(activity, adsDataModel.getAccountType(), adsDataModel.getAddSize(), adsDataModel.getId(), new BannerAds.BannerListener() {
            @Override
            public void onAdClosed() {
            }
            @Override
            public void onAdFailed(String errorType) {
                Log.e("Error banner", errorType);
                // On failure the placeholder text takes the place of the emptied container; the
                // null check guards a callback arriving while bannerContainer is unset.
                if (bannerContainer != null) {
                    bannerContainer.setVisibility(View.GONE);
                    bannerAdText.setVisibility(View.VISIBLE);
                    bannerContainer.removeAllViews();
                }
            }
            @Override
            public void onAdLoaded(View bannerAdView) {
                if (bannerContainer != null) {
                    // A loaded banner replaces any earlier one and hides the placeholder text.
                    bannerAdText.setVisibility(View.GONE);
                    bannerContainer.setVisibility(View.VISIBLE);
                    bannerContainer.removeAllViews();
                    bannerContainer.addView(bannerAdView);
                }
            }
        }, adsDataModel.getAccountNo(), activityName);
    }

    @Override
    public void onClick(View v) {

    }
}
