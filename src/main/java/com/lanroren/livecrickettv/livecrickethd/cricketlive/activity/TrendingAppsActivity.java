/*
 * Runs the exit screen, which has Yes, Rate Us and No buttons, a native ad area and a banner
 * strip. onCreate inflates the layout and binds the views through initViews. When ads are enabled,
 * onStart requests a native ad, a banner and an exit ad. Ad callbacks switch the screen between
 * the native ad area and a plain exit image. The Yes and No buttons first show an interstitial and
 * then navigate. Rate Us opens the app's store listing.
 */
package com.lanroren.livecrickettv.livecrickethd.cricketlive.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.NativeAdLayout;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.R;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.common.Constants;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.AdsDataModel;

import e.j.a.a.a.dialog.LoadingActivity;
import app.resources2.AdManager;
import app.resources2.AdLoader;
import app.resources2.BannerAds;
import app.scorecard.util.AdConfigs;
import app.scorecard.util.AppUtils;
import app.scorecard.util.PrefsHelper;

public class TrendingAppsActivity extends LoadingActivity {

    public Activity activity;
    public NativeAdLayout nativeAdLayout;
    public RelativeLayout bannerContainer;
    public TextView bannerAdText;
    public LinearLayout bannerLayout;
    public ImageView exitImage;
    /**
     * Holds the native ad containers. Ad callbacks swap its visibility with exitImage, so exactly
     * one of the two is shown after any callback.
     */
    public View mainSelectionView;
    public FrameLayout adPlaceholder;

    /**
     * Static forwarder to loadNativeAd, called from the exit ad listener where the activity is
     * passed in explicitly.
     */
    public static void showNativeAdFor(TrendingAppsActivity trendingAppsActivity, int index, String tag) {
        trendingAppsActivity.loadNativeAd(index,tag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trending_apps);
        activity = this;


        // Must run before onStart, because every ad method reads the views bound here. A null view
        // would throw in onStart or in a callback.
        initViews();
    }

    /**
     * Reads the ad config for the given index and hands the native containers to AdManager. The
     * listener shows the ad area on load and falls back to the exit image on close or failure.
     */
    public final void loadNativeAd(int index,String tag) {
        AdsDataModel adsDataModel = AdConfigs.getAdConfig(index);
        AdManager.getInstance().loadNativeAd(activity, adsDataModel.getAccountType(), index, new AdManager.AdListener() {
            @Override
            public void onAdClosed() {
                // When the ad is closed, the ad area is hidden and the exit image takes its place,
                // the same result as a failed load.
                mainSelectionView.setVisibility(View.GONE);
                exitImage.setVisibility(View.VISIBLE);
                Log.e("Resmeg ==>", "Close fb Yes");
            }

            @Override
            public void onAdFailed(String string) {
                mainSelectionView.setVisibility(View.GONE);
                exitImage.setVisibility(View.VISIBLE);
                Log.e("Display Nativ Ads==>", string + "");
            }

            @Override
            public void onAdLoaded(String string) {
                Log.e("Display Nativ Ads==>", string + "");
                mainSelectionView.setVisibility(View.VISIBLE);
                exitImage.setVisibility(View.GONE);

            }
        }, nativeAdLayout, adPlaceholder, tag);
    }

    public final void loadBannerAd(String tag) {
        // The banner config supplies account type, size, id and account number. The listener then
        // fills or clears bannerLayout.
        AdsDataModel adsDataModel = AdConfigs.getBannerConfig();
        BannerAds.getInstance().loadBanner(activity, adsDataModel.getAccountType(), adsDataModel.getAddSize(), adsDataModel.getId(), new BannerAds.BannerListener() {


            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailed(String string) {
                Log.e("Error banner", string);
                // Only bannerLayout is null-checked here. bannerAdText is assumed to be bound
                // whenever bannerLayout is.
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
                    // Clearing before adding keeps at most one banner view inside bannerLayout,
                    // even if the load callback fires more than once.
                    bannerLayout.removeAllViews();
                    bannerLayout.addView(view);
                }
            }

        }, adsDataModel.getAccountNo(), tag);
    }

    /**
     * Requests an exit ad for the index into adPlaceholder, the same placeholder that loadNativeAd
     * uses.
     */
    public final void showExitDialogAd(int index, String tag) {
        AdsDataModel adsDataModel = AdConfigs.getAdConfig(index);
        AdManager.getInstance().showExitAd(activity, adsDataModel.getAccountType(), adsDataModel.getId(), new AdManager.AdListener() {
            @Override
            public void onAdClosed() {
                Log.e(" Ads Exit Dlg ==>", "Close fb Yes");
            }

            @Override
            public void onAdFailed(String string) {
                Log.e("Ads Exit Dlg==>", string + "");
            }


            @Override
            public void onAdLoaded(String string) {
                Log.e("Ads Exit Dlg==>", string + "");
                // A loaded exit ad triggers another native ad request for the same index. So
                // onStart can lead to two native loads for one index.
                showNativeAdFor(TrendingAppsActivity.this, index, Constants.zeroString);

            }
        }, index, adPlaceholder, tag);
    }

    public final void initViews() {
        bannerContainer = findViewById(R.id.rlBanner);
        bannerAdText = findViewById(R.id.tvBannerAd);
        bannerLayout = findViewById(R.id.llBanner);
        exitImage = findViewById(R.id.ivExitImg);

        mainSelectionView = findViewById(R.id.llMainSelection);
        // Both containers are looked up inside mainSelectionView rather than the whole window. The
        // layout must nest them there.
        nativeAdLayout = mainSelectionView.findViewById(R.id.nativeAdContainer);
        adPlaceholder = mainSelectionView.findViewById(R.id.flPlaceholder);

        // Three animation resources are applied to the three buttons, one per button.
        findViewById(R.id.rlYes).setAnimation(AnimationUtils.loadAnimation(activity, R.anim.s_slide_bottom_to_top_1));
        findViewById(R.id.rlRateUs).setAnimation(AnimationUtils.loadAnimation(activity, R.anim.s_slide_bottom_to_top_2));
        findViewById(R.id.rlNo).setAnimation(AnimationUtils.loadAnimation(activity, R.anim.s_slide_bottom_to_top_3));

        // No shows an interstitial. Its callback starts MainActivity or ServerActivity and then
        // finishes this screen, so this screen does not stay on the back stack.
        findViewById(R.id.rlNo).setOnClickListener(view -> {
            AdsDataModel data = AdConfigs.getInterstitialConfig();
            AdLoader.getInstance().showInterstitial(activity, data.getAccountType(), data.getId(), data.getAccountNo(), result -> {
                // When the splash config's start flag is true, the app goes to MainActivity with
                // fromMain "2". Otherwise it goes to ServerActivity with fromServer "2".
                if (PrefsHelper.getSplashAd().getStart()) {
                    startActivity(new Intent(activity, MainActivity.class).putExtra("fromMain", "2"));
                } else {
                    startActivity(new Intent(activity, ServerActivity.class).putExtra("fromServer", "2"));
                }                finish();
            }, true, true, Constants.zeroString);
        });

        findViewById(R.id.rlRateUs).setOnClickListener(view -> {

            try {
                // Builds the store URI by appending the package name to the store URL prefix.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.appPlayStoreUrl + "com.lanroren.livecrickettv.livecrickethd.cricketlive")));
            } catch (ActivityNotFoundException e) {
                // If no activity handles the view intent directly, the same intent is retried
                // through a system chooser with no title. Any other exception is only printed.
                startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.appPlayStoreUrl + "com.lanroren.livecrickettv.livecrickethd.cricketlive")), null));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Yes shows an interstitial and then opens ThankYouActivity. Unlike No, it does not finish
        // this screen.
        findViewById(R.id.rlYes).setOnClickListener(view -> {
            AdsDataModel data = AdConfigs.getInterstitialConfig();
            AdLoader.getInstance().showInterstitial(activity, data.getAccountType(), data.getId(), data.getAccountNo(), result -> {
                startActivity(new Intent(activity, ThankYouActivity.class));
            }, true, true, Constants.zeroString);

        });
    }

    // Back navigation is disabled on this screen
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // With ads disabled, the banner container and its text are hidden and no ad is requested.
        // onStart runs on every return to the screen, so the requests repeat each time.
        if (AppUtils.isAdsEnabled()) {
            bannerContainer.setVisibility(View.VISIBLE);
            bannerAdText.setVisibility(View.VISIBLE);
            loadNativeAd(Constants.firstAdIndex, Constants.zeroString);
            loadBannerAd(Constants.zeroString);
            showExitDialogAd(Constants.firstAdIndex, Constants.zeroString);

        } else {
            bannerContainer.setVisibility(View.GONE);
            bannerAdText.setVisibility(View.GONE);
        }

    }
}
