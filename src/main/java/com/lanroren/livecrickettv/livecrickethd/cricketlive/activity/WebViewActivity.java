/*
 * Shows a web page passed in by intent, with an optional countdown that leaves the screen when the
 * match time runs out. onCreate reads the extras, binds the GIF promo and back arrow, then loads
 * the page and starts the timer. It then shows an alert and finishes if the link or match data is
 * unusable. Leaving goes through onBackPressed, which may show an interstitial first. The timer's
 * finish also calls onBackPressed. onStart loads a banner and preloads an interstitial when ads
 * are enabled.
 */
package com.lanroren.livecrickettv.livecrickethd.cricketlive.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanroren.livecrickettv.livecrickethd.cricketlive.R;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.common.Constants;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.AdsDataModel;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.LiveMatchIDModel;

import app.resources2.AdLoader;
import app.resources2.BannerAds;
import app.resources2.ads.AdAssets;
import app.resources2.keys.AdKeys;
import e.j.a.a.a.dialog.LoadingActivity;
import app.scorecard.util.AdConfigs;
import app.scorecard.util.AppUtils;
import app.scorecard.util.PrefsHelper;

import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifImageView;

public class WebViewActivity extends LoadingActivity {

    public Activity activity;
    public WebView webView;
    /**
     * Replaced by the "linkURL" extra in readIntentExtras, which may be null when the extra is
     * missing.
     */
    public String linkUrl = "";
    /**
     * Null whenever no countdown is running. cancelTimer and startTimer keep this true.
     */
    public CountDownTimer countDownTimer = null;
    public LiveMatchIDModel matchModel;
    public TextView timerText, bannerAdText;
    public LinearLayout bannerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        activity = this;
        // setupGifAd must run before setupWebView, because startTimer writes to timerText, which
        // is bound in setupGifAd.
        readIntentExtras();
        setupGifAd();
        setupWebView();

        // Shows the alert when the link is empty, the match model is missing, its T value is
        // empty, or T is zero or negative. By this point the page load and timer may already have
        // started.
        if (AppUtils.isEmptyValue(linkUrl + "") || matchModel == null || AppUtils.isEmptyValue(matchModel.getT() + "") || !AppUtils.isEmptyValue(matchModel.getT() + "") && matchModel.getT() <= 0)
            AppUtils.showAlertAndFinish(activity, activity.getString(R.string.app_name), activity.getString(R.string.something_went_wrong_try_agains), true);

    }

    /**
     * Because of short-circuit evaluation, the back counter is incremented only when a splash
     * config exists and its back flag is true.
     */
    @Override
    public void onBackPressed() {
        // Show an interstitial before leaving when back ads are enabled and the stored value matches
        if (PrefsHelper.getSplashAd() != null && PrefsHelper.getSplashAd().getBack() && AppUtils.incrementAdvertiseBackCount(activity) == PrefsHelper.getPrefLong(Constants.advertiseCountKey)) {
            AdsDataModel adsDataModel = AdConfigs.getInterstitialConfig();
            AdLoader.getInstance().showInterstitial(activity, adsDataModel.getAccountType(), adsDataModel.getId(), adsDataModel.getAccountNo(), new AdLoader.OnAdClosedListener() {
                @Override
                public void onAdClosed(String result) {
                    // The screen finishes only after the interstitial reports closed, so an ad
                    // that never closes leaves the activity open.
                    finish();
                }
            }, true, true, Constants.zeroString);

        } else {
            finish();
        }

    }

    public final void loadBannerAd(String tag) {
        AdsDataModel adsDataModel = AdConfigs.getBannerConfig();
        BannerAds.getInstance().loadBanner(activity, adsDataModel.getAccountType(), adsDataModel.getAddSize(), adsDataModel.getId(), new BannerAds.BannerListener() {


            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailed(String string) {
                Log.e("Error banner", string);
                // Only bannerLayout is null-checked. bannerAdText is bound in setupWebView
                // alongside it.
                if (bannerLayout != null) {
                    bannerLayout.setVisibility(View.GONE);
                    bannerAdText.setVisibility(View.VISIBLE);
                    bannerLayout.removeAllViews();
                }
            }


            @Override
            public void onAdLoaded(View view) {
                if (bannerLayout != null) {
                    bannerLayout.setVisibility(View.VISIBLE);
                    bannerAdText.setVisibility(View.GONE);
                    // Clearing first keeps at most one banner child in bannerLayout.
                    bannerLayout.removeAllViews();
                    bannerLayout.addView(view);
                }
            }

        }, adsDataModel.getAccountNo(), tag);
    }

    public void cancelTimer() {
        if (countDownTimer != null)
            countDownTimer.cancel();
        // Set to null even when it already was null, so a later startTimer always starts from a
        // clean state.
        countDownTimer = null;
    }

    public final void readIntentExtras() {
        linkUrl = getIntent().getStringExtra("linkURL");
        // Returns null when the extra is absent. onCreate's check and startTimer's guard both
        // handle a null model.
        matchModel = (LiveMatchIDModel) getIntent().getSerializableExtra("liveMatchIDModel");

    }

    /**
     * Binds the banner views here as well as the WebView. onStart relies on bannerAdText being
     * bound by this method.
     */
    public final void setupWebView() {
        bannerAdText = findViewById(R.id.tvBannerAd);
        webView = findViewById(R.id.webView1);
        bannerLayout = findViewById(R.id.llBanner);

        // With no network, no progress dialog, page load or timer is started.
        if (AppUtils.checkNetwork(activity, true, false)) {
            LoadingActivity.showProgress(activity, activity.getResources().getString(R.string.loading));
            webView.setWebViewClient(new InternalWebViewClient());
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.loadUrl(linkUrl);
            startTimer();
        }
    }

    public final void setupGifAd() {
        timerText = findViewById(R.id.tvTimer);
        timerText.setVisibility(View.GONE);
        // The back arrow reuses onBackPressed, so it follows the same interstitial rule as the
        // system back key.
        findViewById(R.id.ivBackArrow).setOnClickListener(view -> {
            onBackPressed();
        });
        // The promo GIF appears only when the stored flag equals "2", ignoring case. Tapping it
        // opens AdKeys.primaryKey as a view URI.
        if (!AppUtils.isEmptyValue(PrefsHelper.getPrefText(Constants.isAdvertiseAvailableKey))
                && PrefsHelper.getPrefText(Constants.isAdvertiseAvailableKey).equalsIgnoreCase("2")) {
            GifImageView givQuize = findViewById(R.id.givQuize);
            givQuize.setImageResource(AdAssets.getGifResource());
            givQuize.setVisibility(View.VISIBLE);
            findViewById(R.id.rlADGIF).setVisibility(View.VISIBLE);
            findViewById(R.id.rlADGIF).setOnClickListener(view -> {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdKeys.primaryKey)));
            });
        }
    }

    public void startTimer() {
        cancelTimer();
        // Nothing is started for a null model, a null T, or T ≤ 0. cancelTimer has already cleared
        // any earlier timer.
        if (matchModel == null || matchModel.getT() == null || matchModel.getT() <= 0) return;
        // T is in minutes. The 60L literal makes the product long, so for example T = 90 gives
        // 5,400,000 ms.
        long milis = matchModel.getT() * 60L * 1_000;
        timerText.setVisibility(View.VISIBLE);
        countDownTimer = new CountDownTimer(milis, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Formats the remaining time as HH:MM:SS by subtracting whole hours and minutes.
                // For example, 3,725,000 ms remaining gives 1 hour, 62 − 60 = 2 minutes, and 3725
                // − 3720 = 5 seconds, shown as 01:02:05.
                String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                timerText.setText(hms);
            }

            @Override
            public void onFinish() {
                timerText.setVisibility(View.GONE);
                // When time runs out, the screen leaves through the back-press path, so the same
                // interstitial rule applies.
                onBackPressed();
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so that no tick or finish callback touches views after the activity
        // is destroyed.
        cancelTimer();
    }

    /**
     * Static, so it holds no reference to the activity. It reaches the progress dialog through
     * LoadingActivity's static hideProgress.
     */
    public static class InternalWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every navigated URL in this same WebView, and returning true tells the WebView
            // the load was handled here.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Closes the progress dialog opened in setupWebView once the page finishes.
            LoadingActivity.hideProgress();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Preloads the interstitial config that onBackPressed later uses. With ads disabled, only
        // the banner text is hidden.
        if (AppUtils.isAdsEnabled()) {
            bannerAdText.setVisibility(View.VISIBLE);
            loadBannerAd(Constants.zeroString);
            AdsDataModel adsDataModel = AdConfigs.getInterstitialConfig();

            AdLoader.getInstance().preloadAd(activity, adsDataModel.getAccountType(), adsDataModel.getId(), adsDataModel.getAccountNo(), true, Constants.zeroString);

        } else {
            bannerAdText.setVisibility(View.GONE);
        }

    }
}
