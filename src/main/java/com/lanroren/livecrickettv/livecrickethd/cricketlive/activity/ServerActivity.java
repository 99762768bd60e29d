/*
 * Server-choice screen: it fills two native ad slots and a banner, can show a dialog with a store
 * download link, and sends every server button to LiveMatchesActivity, sometimes through an
 * interstitial. onCreate reads the launch extra, wires the back arrow, binds views in setupViews,
 * then attaches the button listeners. onStart then shows or hides every ad area, depending on
 * AppUtils.isAdsEnabled, and starts the ad requests. The ad callbacks toggle the view fields bound
 * in setupViews, so setupViews must run before onStart. Back presses are counted against a remote
 * threshold and may show an interstitial before the screen finishes.
 */
package com.lanroren.livecrickettv.livecrickethd.cricketlive.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.NativeAdLayout;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.R;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.common.Constants;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.AdsDataModel;

import app.resources2.AdManager;
import app.resources2.AdLoader;
import app.resources2.BannerAds;
import e.j.a.a.a.dialog.LoadingActivity;
import app.scorecard.util.AdConfigs;
import app.scorecard.util.AppUtils;
import app.scorecard.util.PrefsHelper;

import java.util.Objects;

public class ServerActivity extends LoadingActivity implements View.OnClickListener {
    /**
     * Set to this in onCreate; ad requests and navigation intents use it, so it is null until
     * onCreate runs.
     */
    public Activity activity;
    public RelativeLayout nativeBannerLayout, nativeLayout, bannerLayout;
    public TextView tvBannerAd, tvBigNativeAd, tvNativeAd;
    public LinearLayout llBanner;
    public View llMainSelection;
    public View llSmallMainSelection;
    public NativeAdLayout nativeAdLayout;
    public FrameLayout flPlaceholder;
    /**
     * Stays empty unless the launch intent carries a fromServer extra; setupViews compares it to
     * "1".
     */
    public String fromServer = "";
    /**
     * Held so the close and download handlers can check isShowing and clear it; null whenever no
     * dialog is up.
     */
    public Dialog dialog = null;
    /**
     * Second native slot; setupViews looks it up inside llSmallMainSelection because both slots
     * use the same child ids.
     */
    public NativeAdLayout nativeAdLayout2;
    public FrameLayout flPlaceholder2;

    /**
     * Left empty: the buttons get lambda listeners in setClickListeners instead.
     */
    @Override
    public void onClick(View view) {

    }

    /**
     * Asks AdManager for an exit ad built from the config at index, placed in flPlaceholder. Only
     * a successful load does more than log: it requests the first native slot again for the same
     * index.
     */
    public final void loadExitDialogAd(int index, String tag) {
        AdsDataModel adConfig = AdConfigs.getAdConfig(index);
        AdManager.getInstance().showExitAd(activity, adConfig.getAccountType(), adConfig.getId(), new AdManager.AdListener() {

            @Override
            public void onAdClosed() {
                Log.e(" Ads Exit Dlg ==>", "Close fb Yes");
            }

            @Override
            public void onAdFailed(String message) {
                Log.e("Ads Exit Dlg==>", "" + message);
            }

            @Override
            public void onAdLoaded(String message) {
                Log.e("Ads Exit Dlg==>", "" + message);
                // Passes zeroString rather than the caller's tag.
                loadNativeAd(index, Constants.zeroString);
            }

        }, index, flPlaceholder, tag);
    }

    /**
     * Mirrors loadExitDialogAd for the second slot, using flPlaceholder2 and loadSecondNativeAd.
     */
    public final void loadSecondExitDialogAd(int index, String tag) {
        AdsDataModel adConfig = AdConfigs.getAdConfig(index);
        AdManager.getInstance().showExitAd(activity, adConfig.getAccountType(), adConfig.getId(), new AdManager.AdListener() {

            @Override
            public void onAdClosed() {
                Log.e(" Ads Exit Dlg ==>", "Close fb Yes");
            }

            @Override
            public void onAdFailed(String message) {
                Log.e("Ads Exit Dlg==>", "" + message);
            }

            @Override
            public void onAdLoaded(String message) {
                Log.e("Ads Exit Dlg==>", "" + message);
                loadSecondNativeAd(index, Constants.zeroString);
            }

        }, index, flPlaceholder2, tag);
    }

    /**
     * On load, llMainSelection becomes visible and the tvBigNativeAd label is hidden; on failure
     * or close the two are swapped back. The callbacks use these fields without null checks, so
     * setupViews must have bound them first.
     */
    public final void loadNativeAd(int index, String tag) {
        AdsDataModel adConfig = AdConfigs.getAdConfig(index);
        AdManager.getInstance().loadNativeAd(activity, adConfig.getAccountType(), index, new AdManager.AdListener() {

            @Override
            public void onAdClosed() {
                llMainSelection.setVisibility(View.GONE);
                tvBigNativeAd.setVisibility(View.VISIBLE);
                Log.e("Resmeg ==>", "Close fb Yes");
            }

            @Override
            public void onAdFailed(String message) {
                llMainSelection.setVisibility(View.GONE);
                tvBigNativeAd.setVisibility(View.VISIBLE);
                Log.e("Display Nativ Ads==>", "" + message);
            }

            @Override
            public void onAdLoaded(String message) {
                Log.e("Display Nativ Ads==>", "" + message);
                llMainSelection.setVisibility(View.VISIBLE);
                tvBigNativeAd.setVisibility(View.GONE);
            }

        }, nativeAdLayout, flPlaceholder, tag);
    }

    /**
     * Same toggling as loadNativeAd, but for llSmallMainSelection and the tvNativeAd label.
     */
    public final void loadSecondNativeAd(int index, String tag) {
        AdsDataModel adConfig = AdConfigs.getAdConfig(index);
        AdManager.getInstance().loadNativeAd(activity, adConfig.getAccountType(), index, new AdManager.AdListener() {

            @Override
            public void onAdClosed() {
                llSmallMainSelection.setVisibility(View.GONE);
                tvNativeAd.setVisibility(View.VISIBLE);
                Log.e("Resmeg ==>", "Close fb Yes");
            }

            @Override
            public void onAdFailed(String message) {
                llSmallMainSelection.setVisibility(View.GONE);
                tvNativeAd.setVisibility(View.VISIBLE);
                Log.e("Display Nativ Ads==>", "" + message);
            }

            @Override
            public void onAdLoaded(String message) {
                Log.e("Display Nativ Ads==>", "" + message);
                llSmallMainSelection.setVisibility(View.VISIBLE);
                tvNativeAd.setVisibility(View.GONE);
            }

        }, nativeAdLayout2, flPlaceholder2, tag);
    }

    /**
     * Uses the banner config rather than an index. On load it clears llBanner before adding the
     * new view, so the repeated onStart calls leave at most one banner child.
     */
    public final void loadBannerAd(String tag) {
        AdsDataModel adConfig = AdConfigs.getBannerConfig();
        BannerAds.getInstance().loadBanner(activity, adConfig.getAccountType(), adConfig.getAddSize(), adConfig.getId(), new BannerAds.BannerListener() {
            @Override
            public void onAdLoaded(View bannerView) {
                if (llBanner != null) {
                    llBanner.setVisibility(View.VISIBLE);
                    tvBannerAd.setVisibility(View.GONE);
                    llBanner.removeAllViews();
                    llBanner.addView(bannerView);
                }
            }

            @Override
            public void onAdFailed(String error) {
                Log.e("Error banner", error);
                // On failure the container is emptied and hidden, and the text label is shown in
                // its place.
                if (llBanner != null) {
                    llBanner.setVisibility(View.GONE);
                    tvBannerAd.setVisibility(View.VISIBLE);
                    llBanner.removeAllViews();
                }
            }

            @Override
            public void onAdClosed() {

            }
        }, adConfig.getAccountNo(), tag);
    }

    /**
     * Builds a full-window, untitled dialog from dialog_user_home_screen. Any exception while
     * building it is only printed, so the screen carries on without it.
     */
    public final void showUpdateDialog(String playStoreURL) {
        try {
            dialog = new Dialog(activity, R.style.DialogTheme);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // requireNonNull throws if the dialog has no window; the catch below absorbs it.
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(null);
            dialog.setContentView(R.layout.dialog_user_home_screen);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            Button btnDownload = dialog.findViewById(R.id.btnDownload);
            RelativeLayout rlCloseUpdate = dialog.findViewById(R.id.rlClose);
            rlCloseUpdate.setOnClickListener(v -> {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            });
            // Dismisses before opening the URL. It only acts while the dialog is still showing, so
            // a second tap after dismissal does nothing.
            btnDownload.setOnClickListener(v -> {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                    openUrl(playStoreURL);
                }

            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves fromServer as the empty string when the extra is absent.
     */
    public final void readIntentExtras() {
        Intent intent = getIntent();
        if (intent.hasExtra("fromServer")) {
            fromServer = intent.getStringExtra("fromServer");
        }
    }

    /**
     * Server 1 calls incrementAdvertiseCount and compares the result with the stored
     * advertiseCountKey value. Only on equality is the interstitial shown, with
     * LiveMatchesActivity started when it closes; otherwise LiveMatchesActivity starts at once.
     * Example: with a stored 3, results of 1 and 2 go straight through, and a result of 3 shows
     * the ad.
     */
    public final void setClickListeners() {

        findViewById(R.id.btnServer1).setOnClickListener(view -> {
            if (AppUtils.incrementAdvertiseCount(activity) == PrefsHelper.getPrefLong(Constants.advertiseCountKey)) {
                AdsDataModel interstitialConfig = AdConfigs.getInterstitialConfig();
                AdLoader.getInstance().showInterstitial(activity, interstitialConfig.getAccountType(), interstitialConfig.getId(), interstitialConfig.getAccountNo(), new AdLoader.OnAdClosedListener() {
                    @Override
                    public void onAdClosed(String msg) {
                        startActivity(new Intent(activity, LiveMatchesActivity.class));
                    }
                }, true, true, Constants.zeroString);
            } else {
                startActivity(new Intent(activity, LiveMatchesActivity.class));
            }
        });
        // Buttons 2 to 4 replay a click on server 1, so they share its counter, its ad rule and
        // its destination.
        findViewById(R.id.btnServer2).setOnClickListener(view -> findViewById(R.id.btnServer1).performClick());
        findViewById(R.id.btnServer3).setOnClickListener(view -> findViewById(R.id.btnServer1).performClick());
        findViewById(R.id.btnServer4).setOnClickListener(view -> findViewById(R.id.btnServer1).performClick());

    }

    /**
     * The back arrow routes through onBackPressed, so it follows the same ad-and-finish path as
     * the system back key.
     */
    public final void initViews() {
        findViewById(R.id.ivBackArrow).setOnClickListener(view -> onBackPressed());


    }

    /**
     * The dialog appears only when getStart is false, getV is present and greater than 1 (at least
     * 2), and fromServer is "1", which SplashActivity sets. Example: getV 2 from the splash shows
     * it; getV 1 does not.
     */
    public final void setupViews() {
        if (!PrefsHelper.getSplashAd().getStart() && !AppUtils.isEmptyOrZero("" + PrefsHelper.getSplashAd().getV()) && PrefsHelper.getSplashAd().getV().intValue() > 0 && PrefsHelper.getSplashAd().getV().intValue() > 1 && !AppUtils.isEmptyValue(fromServer) && fromServer.equalsIgnoreCase("1")) {
            // The link is appPlayStoreUrl followed by the package name literal.
            showUpdateDialog(Constants.appPlayStoreUrl + "com.lanroren.livecrickettv.livecrickethd.cricketlive");
        }
        nativeBannerLayout = findViewById(R.id.rlNativeBanner);
        nativeLayout = findViewById(R.id.rlNative);
        bannerLayout = findViewById(R.id.rlBanner);
        tvBannerAd = findViewById(R.id.tvBannerAd);
        tvBigNativeAd = findViewById(R.id.tvBigNativeAd);
        tvNativeAd = findViewById(R.id.tvNativeAd);
        llBanner = findViewById(R.id.llBanner);
        llMainSelection = findViewById(R.id.llMainSelection);
        // Scoped to llMainSelection because the second slot reuses the ids nativeAdContainer and
        // flPlaceholder.
        nativeAdLayout = llMainSelection.findViewById(R.id.nativeAdContainer);
        flPlaceholder = llMainSelection.findViewById(R.id.flPlaceholder);

        llSmallMainSelection = findViewById(R.id.llSmallMainSelection);
        nativeAdLayout2 = llSmallMainSelection.findViewById(R.id.nativeAdContainer);
        flPlaceholder2 = llSmallMainSelection.findViewById(R.id.flPlaceholder);

        findViewById(R.id.llSlcCate).startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoom_in1));
    }

    /**
     * When getSplashAd exists and getBack is true, back presses use their own counter
     * (incrementAdvertiseBackCount) against the same advertiseCountKey threshold. Every branch
     * opens TrendingAppsActivity when getStart is false and then finishes.
     */
    @Override
    public void onBackPressed() {
        if (PrefsHelper.getSplashAd() != null && PrefsHelper.getSplashAd().getBack()) {
            if (AppUtils.incrementAdvertiseBackCount(activity) == PrefsHelper.getPrefLong(Constants.advertiseCountKey)) {
                AdsDataModel interstitialConfig = AdConfigs.getInterstitialConfig();
                AdLoader.getInstance().showInterstitial(activity, interstitialConfig.getAccountType(), interstitialConfig.getId(), interstitialConfig.getAccountNo(), new AdLoader.OnAdClosedListener() {
                    @Override
                    public void onAdClosed(String msg) {
                        // Runs only after the interstitial closes, so the screen stays until the
                        // ad is dismissed.
                        if (!PrefsHelper.getSplashAd().getStart()) {
                            startActivity(new Intent(activity, TrendingAppsActivity.class));
                        }
                        finish();
                    }
                }, true, true, Constants.zeroString);
            } else {
                if (!PrefsHelper.getSplashAd().getStart()) {
                    startActivity(new Intent(activity, TrendingAppsActivity.class));
                }
                finish();
            }
        } else {
            if (!PrefsHelper.getSplashAd().getStart()) {
                startActivity(new Intent(activity, TrendingAppsActivity.class));
            }
            finish();
        }
    }

    /**
     * Order matters: the layout must be set before the view lookups, activity before any ad call,
     * and readIntentExtras before setupViews, whose dialog check reads fromServer.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);
        activity = this;

        readIntentExtras();
        initViews();
        setupViews();
        setClickListeners();

    }

    /**
     * Runs on every return to the screen, so the ads are requested again each time. The text
     * labels are shown here and stay visible until an ad load hides them.
     */
    @Override
    public void onStart() {
        super.onStart();
        // ads code...
        if (AppUtils.isAdsEnabled()) {
            nativeBannerLayout.setVisibility(View.VISIBLE);
            nativeLayout.setVisibility(View.VISIBLE);
            bannerLayout.setVisibility(View.VISIBLE);
            tvBannerAd.setVisibility(View.VISIBLE);
            tvNativeAd.setVisibility(View.VISIBLE);
            tvBigNativeAd.setVisibility(View.VISIBLE);

            loadNativeAd(Constants.firstAdIndex, Constants.zeroString);
            loadSecondNativeAd(Constants.secondAdIndex, Constants.zeroString);
            loadBannerAd(Constants.zeroString);

            AdsDataModel interstitialConfig = AdConfigs.getInterstitialConfig();
            // Preloads the interstitial that the server buttons and the back key may show later.
            AdLoader.getInstance().preloadAd(activity, interstitialConfig.getAccountType(), interstitialConfig.getId(), interstitialConfig.getAccountNo(), true, Constants.zeroString);

            // The exit ads reuse the native slots' indices and placeholders.
            loadExitDialogAd(Constants.firstAdIndex, Constants.zeroString);
            loadSecondExitDialogAd(Constants.secondAdIndex, Constants.zeroString);
        } else {
            nativeBannerLayout.setVisibility(View.GONE);
            nativeLayout.setVisibility(View.GONE);
            bannerLayout.setVisibility(View.GONE);
            tvBannerAd.setVisibility(View.GONE);
            tvBigNativeAd.setVisibility(View.GONE);
            tvNativeAd.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the link in a new task. If no app can handle it, the exception is printed and nothing
     * else happens.
     */
    public final void openUrl(String source) {
        try {
            Intent openURL = new Intent(Intent.ACTION_VIEW, Uri.parse(source));
            openURL.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(openURL);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

}
