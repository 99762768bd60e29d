/*
 * Final screen: one native ad slot, a banner, and an Exit button that sends the user to the home
 * screen and closes the app's activities. onCreate binds the views and wires the button through
 * setupViews. On each visible start, onStart either shows the ad areas and requests the native,
 * banner and exit ads, or hides them all. The ad callbacks toggle the views bound in setupViews,
 * so those fields must be set before onStart. The back key is swallowed, which leaves Exit as the
 * only way out.
 */
package com.lanroren.livecrickettv.livecrickethd.cricketlive.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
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
import app.resources2.BannerAds;
import app.scorecard.util.AdConfigs;
import app.scorecard.util.AppUtils;
import app.scorecard.util.PrefsHelper;

import java.util.List;

public class ThankYouActivity extends LoadingActivity {
    public Activity activity;
    public RelativeLayout nativeLayout, bannerLayout;
    public View llMainSelection;
    public NativeAdLayout nativeAdLayout;
    public FrameLayout flPlaceholder;
    public TextView bannerAdText, bigNativeAdText;
    public LinearLayout bannerContainer;
    public Button btnCommonName;
    public ImageView ivThankYouImg;


    /**
     * Requests an exit ad for the config at index into flPlaceholder; a successful load requests
     * the native slot again with zeroString.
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
                loadNativeAd(index, Constants.zeroString);
            }

        }, index, flPlaceholder, tag);
    }

    /**
     * On load, llMainSelection is shown and bigNativeAdText hidden; on failure or close the two
     * are swapped back. The views are used without null checks, so setupViews must run first.
     */
    public final void loadNativeAd(int index, String tag) {
        AdsDataModel adConfig = AdConfigs.getAdConfig(index);
        AdManager.getInstance().loadNativeAd(activity, adConfig.getAccountType(), index, new AdManager.AdListener() {

            @Override
            public void onAdClosed() {
                llMainSelection.setVisibility(View.GONE);
                bigNativeAdText.setVisibility(View.VISIBLE);
                Log.e("Resmeg ==>", "Close fb Yes");
            }

            @Override
            public void onAdFailed(String message) {
                llMainSelection.setVisibility(View.GONE);
                bigNativeAdText.setVisibility(View.VISIBLE);
                Log.e("Display Nativ Ads==>", "" + message);
            }

            @Override
            public void onAdLoaded(String message) {
                Log.e("Display Nativ Ads==>", "" + message);
                llMainSelection.setVisibility(View.VISIBLE);
                bigNativeAdText.setVisibility(View.GONE);
            }

        }, nativeAdLayout, flPlaceholder, tag);
    }

    /**
     * On load the container is cleared before the new banner is added, so repeated onStart calls
     * keep at most one banner.
     */
    public final void loadBannerAd(String tag) {
        AdsDataModel adConfig = AdConfigs.getBannerConfig();
        BannerAds.getInstance().loadBanner(activity, adConfig.getAccountType(), adConfig.getAddSize(), adConfig.getId(), new BannerAds.BannerListener() {
            @Override
            public void onAdLoaded(View bannerView) {
                if (bannerContainer != null) {
                    bannerContainer.setVisibility(View.VISIBLE);
                    bannerAdText.setVisibility(View.GONE);
                    bannerContainer.removeAllViews();
                    bannerContainer.addView(bannerView);
                }
            }

            @Override
            public void onAdFailed(String error) {
                Log.e("Error banner", error);
                // On failure the container is emptied and hidden, and the text label takes its
                // place.
                if (bannerContainer != null) {
                    bannerContainer.setVisibility(View.GONE);
                    bannerAdText.setVisibility(View.VISIBLE);
                    bannerContainer.removeAllViews();
                }
            }

            @Override
            public void onAdClosed() {

            }
        }, adConfig.getAccountNo(), tag);
    }

    public final void setupViews() {
        // Writes the same appOpenAdKey value that SplashActivity sets at launch.
        PrefsHelper.putPrefInt(Constants.appOpenAdKey, 1);
        nativeLayout = findViewById(R.id.rlNative);
        bannerLayout = findViewById(R.id.rlBanner);
        bannerAdText = findViewById(R.id.tvBannerAd);
        bannerContainer = findViewById(R.id.llBanner);
        bigNativeAdText = findViewById(R.id.tvBigNativeAd);
        btnCommonName = findViewById(R.id.btnCommonName);
        btnCommonName.setText(R.string.exit);
        ivThankYouImg = findViewById(R.id.ivThankYouImg);
        llMainSelection = findViewById(R.id.llMainSelection);
        // Scoped to llMainSelection so that these generic ids resolve inside the native slot.
        nativeAdLayout = llMainSelection.findViewById(R.id.nativeAdContainer);
        flPlaceholder = llMainSelection.findViewById(R.id.flPlaceholder);

        // setAnimation attaches the animations so they play when the views are first drawn, rather
        // than starting them at once.
        ivThankYouImg.setAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_left));
        btnCommonName.setAnimation(AnimationUtils.loadAnimation(this, R.anim.zoom_in2));
        btnCommonName.setOnClickListener((view -> {
            exitApp();
        }));
    }
    /**
     * The home intent brings the launcher forward. finish and finishAffinity then close this
     * activity and those below it in the task with the same affinity. Finally the first app task
     * is excluded from recents, a step skipped when the service or task list is missing or empty.
     */
    public void exitApp(){
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
        this.finishAffinity();
        // hide the task from the recents screen
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.AppTask> tasks = am.getAppTasks();
            if (tasks != null && tasks.size() > 0) {
                tasks.get(0).setExcludeFromRecents(true);
            }
        }
    }
    /**
     * Without a super call, the back key does nothing here.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank_you);
        activity = this;
        setupViews();
    }

    /**
     * Runs on every visible start, so the ads are requested again each time. The labels are shown
     * first and hidden by the load callbacks.
     */
    @Override
    public void onStart() {
        super.onStart();
        // ads code...
        if (AppUtils.isAdsEnabled()) {
            nativeLayout.setVisibility(View.VISIBLE);
            bannerLayout.setVisibility(View.VISIBLE);
            bigNativeAdText.setVisibility(View.VISIBLE);
            bannerAdText.setVisibility(View.VISIBLE);
            loadNativeAd(Constants.firstAdIndex, Constants.zeroString);
            loadBannerAd(Constants.zeroString);
            loadExitDialogAd(Constants.firstAdIndex, Constants.zeroString);
        } else {
            nativeLayout.setVisibility(View.GONE);
            bannerLayout.setVisibility(View.GONE);
            bigNativeAdText.setVisibility(View.GONE);
            bannerAdText.setVisibility(View.GONE);
        }
    }

}
