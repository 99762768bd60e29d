/*
 * Runs the home screen: a start button that opens ServerActivity, entries for share, rate, more
 * apps and privacy policy, and ad slots. onCreate reads the optional fromMain extra, binds views
 * (possibly showing an update dialog first) and registers this activity as click listener for the
 * five entries. onStart loads a native ad, an exit-dialog ad and a banner and preloads an
 * interstitial when ads are enabled, or hides every ad area otherwise. The start button and the
 * back key each count presses against a stored threshold and show an interstitial on the matching
 * press before navigating; back opens TrendingAppsActivity instead of finishing.
 */
package com.lanroren.livecrickettv.livecrickethd.cricketlive.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.NativeAdLayout;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.R;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.common.Constants;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.AdsDataModel;

import app.resources2.AdLoader;
import app.resources2.AdManager;
import app.resources2.BannerAds;
import e.j.a.a.a.dialog.LoadingActivity;
import app.scorecard.util.AdConfigs;
import app.scorecard.util.AppUtils;
import app.scorecard.util.PrefsHelper;

import java.util.Objects;

public class MainActivity extends LoadingActivity implements View.OnClickListener {

    public Activity activity;
    public NativeAdLayout nativeAdLayout;
    public FrameLayout adPlaceholder;
    public Button getStartButton;
    public TextView bannerAdText,bigNativeAdText;
    public RelativeLayout bannerLayout,nativeLayout;
    public LinearLayout shareLayout;
    public LinearLayout rateAppLayout;
    public LinearLayout moreAppLayout;
    public LinearLayout privacyPolicyLayout;
    public View mainSelectionView;
    public LinearLayout bannerContainer;
    /**
     * Holds the update dialog while it is shown; both dialog buttons reset it to null after
     * dismissing, which the isShowing checks rely on.
     */
    public Dialog dialog = null;
    /**
     * Debounce flag for the share entry, cleared on a tap and restored by a delayed post one
     * second later.
     */
    public boolean shareEnabled = true;
    /**
     * Stays empty unless the intent carries fromMain; initViews compares it with "1" to decide on
     * the update dialog.
     */
    public String launchSource = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        activity=MainActivity.this;

        //Read intent extras
        readIntentExtras();
        //Initialize views
        initViews();
        //Set click listeners
        setClickListeners();
    }

    public final void readIntentExtras() {
        Intent intentData = getIntent();

        if (intentData.hasExtra("fromMain")) {
            launchSource = intentData.getStringExtra("fromMain");
        }
    }

    /**
     * Must run after initViews, which assigns every field used here.
     */
    public final void setClickListeners() {
        shareLayout.setOnClickListener(this);
        rateAppLayout.setOnClickListener(this);
        moreAppLayout.setOnClickListener(this);
        privacyPolicyLayout.setOnClickListener(this);
        getStartButton.setOnClickListener(this);
    }

    /**
     * The update dialog needs the splash config's V above 1 (the > 0 test is implied by > 1) and a
     * launch source of "1". The dialog uses its own layout, so it can be shown before the
     * activity's views are looked up below.
     */
    public final void initViews() {
        //Check Version
        if(!AppUtils.isEmptyValue(""+PrefsHelper.getSplashAd().getV()) && (PrefsHelper.getSplashAd().getV()>0) && (PrefsHelper.getSplashAd().getV()>1) && !AppUtils.isEmptyValue(launchSource) &&  launchSource.equalsIgnoreCase("1"))
            showUpdateDialog(Constants.appPlayStoreUrl + "com.lanroren.livecrickettv.livecrickethd.cricketlive");

        nativeLayout=findViewById(R.id.rlNative);
        bannerLayout=findViewById(R.id.rlBanner);
        bannerAdText=findViewById(R.id.tvBannerAd);
        bigNativeAdText=findViewById(R.id.tvBigNativeAd);
        mainSelectionView=findViewById(R.id.llMainSelection);
        // The native ad container and placeholder are found inside llMainSelection, the block that
        // loadNativeAd shows and hides.
        nativeAdLayout=mainSelectionView.findViewById(R.id.nativeAdContainer);
        adPlaceholder=mainSelectionView.findViewById(R.id.flPlaceholder);
        getStartButton = findViewById(R.id.btnGetStart);
        bannerContainer = findViewById(R.id.llBanner);
        privacyPolicyLayout = findViewById(R.id.llPrivacyPolicy);
        moreAppLayout = findViewById(R.id.llMoreApp);
        rateAppLayout = findViewById(R.id.llRateApp);
        shareLayout = findViewById(R.id.llShare);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.llShare) {
            if (shareEnabled) {
                shareEnabled = false;
                shareApp();
            }
            // A re-enable is posted on every tap, ignored or not. With taps at 0 ms and 500 ms,
            // the first shares and the second is ignored; the first post restores the flag at 1000
            // ms and the second sets it again at 1500 ms.
            new Handler().postDelayed(() -> shareEnabled = true, 1000);
        }
        else if (view.getId() == R.id.btnGetStart) {
            // Each start tap increments the stored count; only the tap where it equals the
            // advertiseCountKey value shows the interstitial, and ServerActivity then opens from
            // its callback. Either way ServerActivity receives fromServer = "3".
            if(AppUtils.incrementAdvertiseCount(activity)==PrefsHelper.getPrefLong(Constants.advertiseCountKey)) {
                AdsDataModel adsDataModel = AdConfigs.getInterstitialConfig();
                AdLoader.getInstance().showInterstitial(activity, adsDataModel.getAccountType(), adsDataModel.getId(), adsDataModel.getAccountNo(), isLoadComplete -> startActivity(new Intent(activity, ServerActivity.class).putExtra("fromServer", "3")), true, true, Constants.zeroString);
            }else startActivity(new Intent(activity, ServerActivity.class).putExtra("fromServer", "3"));
        }
        else if (view.getId() == R.id.llRateApp) {
            openRateApp();
        }
        else if (view.getId() == R.id.llMoreApp) {
            openMoreApps();
        }
        else if (view.getId() == R.id.llPrivacyPolicy) {
            // The privacy policy opens only when the splash config holds a non-empty value that
            // AppUtils accepts as a URL; otherwise the tap does nothing.
            if(!AppUtils.isEmptyValue(PrefsHelper.getSplashAd().getPp())){
                if(AppUtils.isValidUrl(PrefsHelper.getSplashAd().getPp())){
                    startActivity(new Intent(activity,PrivacyPolicyActivity.class));
                }
            }
        }
    }

    public final void openMoreApps() {
        try {
            // Any failure, such as no app able to handle the market search link, is printed and
            // the tap has no effect.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.marketSearchUrl + getString(R.string.developer_name))));
        } catch (Exception er) {
            er.printStackTrace();
        }
    }

    public final void openRateApp() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.appPlayStoreUrl + "com.lanroren.livecrickettv.livecrickethd.cricketlive")));
        } catch (ActivityNotFoundException er) {
            // With no app registered for the store link, the same view intent is retried through a
            // chooser; other exceptions are only printed.
            startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.appPlayStoreUrl + "com.lanroren.livecrickettv.livecrickethd.cricketlive")), null));
        } catch (Exception er) {
            er.printStackTrace();
        }
    }

    public final void shareApp() {
        // Any exception raised while building or starting the share is ignored, so a failed share
        // does nothing visible.
        try{
            Intent shareIntent;
            // Both branches build the same text/plain share: the share-link message, a blank line
            // and the store URL for this package, plus a subject, sent through a chooser.
            if(AppUtils.isEmptyValue(Constants.appPlayStoreUrl + "com.lanroren.livecrickettv.livecrickethd.cricketlive")){
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        getString(R.string.subject_awesome_app_share_link) +
                                "\n\n" +
                                Constants.appPlayStoreUrl + "com.lanroren.livecrickettv.livecrickethd.cricketlive");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.message_to_share));
                startActivity(Intent.createChooser(shareIntent, getString(R.string.lbl_share_app)));
            }else{
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        getString(R.string.subject_awesome_app_share_link) +
                                "\n\n" +
                                Constants.appPlayStoreUrl + "com.lanroren.livecrickettv.livecrickethd.cricketlive");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.message_to_share));
                startActivity(Intent.createChooser(shareIntent, getString(R.string.lbl_share_app)));
            }
        }catch (Exception e){ }
    }

    @Override
    public void onStart() {
        super.onStart();
        //Load ads
        if(AppUtils.isAdsEnabled()){
            bannerLayout.setVisibility(View.VISIBLE);
            nativeLayout.setVisibility(View.VISIBLE);
            bannerAdText.setVisibility(View.VISIBLE);
            bigNativeAdText.setVisibility(View.VISIBLE);
            // All three loads use the first ad index and the zero location string; the exit ad
            // also reloads the native ad when it loads.
            loadNativeAd(Constants.firstAdIndex,Constants.zeroString);
            loadExitDialogAd(Constants.firstAdIndex,Constants.zeroString);
            loadBannerAd(Constants.zeroString);
            //Load Dialog Ad
            AdsDataModel adsDataModel = AdConfigs.getInterstitialConfig();
            AdLoader.getInstance().preloadAd(activity, adsDataModel.getAccountType(), adsDataModel.getId(), adsDataModel.getAccountNo(), true, Constants.zeroString);
        }else {
            bannerLayout.setVisibility(View.GONE);
            nativeLayout.setVisibility(View.GONE);
            bannerAdText.setVisibility(View.GONE);
            bigNativeAdText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Same gating as the start button but with the back counter, and only when a splash config
        // exists with its back flag set; short-circuiting leaves the counter untouched otherwise.
        // Back never finishes this activity: both paths open TrendingAppsActivity with from = "2".
        if (PrefsHelper.getSplashAd() != null && PrefsHelper.getSplashAd().getBack() && AppUtils.incrementAdvertiseBackCount(activity) == PrefsHelper.getPrefLong(Constants.advertiseCountKey)) {
            AdsDataModel adsDataModel = AdConfigs.getInterstitialConfig();
            AdLoader.getInstance().showInterstitial(activity, adsDataModel.getAccountType(), adsDataModel.getId(), adsDataModel.getAccountNo(), isLoadComplete -> startActivity(new Intent(activity, TrendingAppsActivity.class).putExtra("from", "2")), true, true, Constants.zeroString);
        }else{
            startActivity(new Intent(activity, TrendingAppsActivity.class).putExtra("from", "2"));
        }
    }

    /*--Ads Handling --*/

    public final void loadBannerAd(String activityName) {
        AdsDataModel adsDataModel = AdConfigs.getBannerConfig();
        BannerAds.getInstance().loadBanner(activity, adsDataModel.getAccountType(), adsDataModel.getAddSize(), adsDataModel.getId(), new BannerAds.BannerListener() {
            @Override
            public void onAdClosed() {
            }
            @Override
            public void onAdFailed(String errorType) {
                Log.e("Error banner", errorType);
                // On failure the placeholder text takes the place of the emptied banner container;
                // on load the banner view replaces any earlier one.
                if (bannerContainer != null) {
                    bannerContainer.setVisibility(View.GONE);
                    bannerAdText.setVisibility(View.VISIBLE);
                    bannerContainer.removeAllViews();
                }
            }
            @Override
            public void onAdLoaded(View bannerAdView) {
                if (bannerContainer != null) {
                    bannerContainer.setVisibility(View.VISIBLE);
                    bannerAdText.setVisibility(View.GONE);
                    bannerContainer.removeAllViews();
                    bannerContainer.addView(bannerAdView);
                }
            }
        }, adsDataModel.getAccountNo(), activityName);
    }

    public final void loadNativeAd(int accountNumber,String activityName) {
        // The account number picks both the ad config and the account passed to AdManager; the ad
        // is placed in nativeAdLayout, with adPlaceholder inside llMainSelection.
        AdsDataModel adsDataModel = AdConfigs.getAdConfig(accountNumber);
        AdManager.getInstance().loadNativeAd(activity, adsDataModel.getAccountType(), accountNumber, new AdManager.AdListener() {
            @Override
            public void onAdClosed() {
                // Closing or failing hides the whole llMainSelection block and shows the text
                // placeholder; only a successful load makes the block visible.
                mainSelectionView.setVisibility(View.GONE);
                bigNativeAdText.setVisibility(View.VISIBLE);
                Log.e("Resmeg ==>", "Close fb Yes");
            }
            @Override
            public void onAdFailed(String errorType) {
                mainSelectionView.setVisibility(View.GONE);
                bigNativeAdText.setVisibility(View.VISIBLE);
                Log.e("Display Nativ Ads==>",""+ errorType);
            }
            @Override
            public void onAdLoaded(String message) {
                Log.e("Display Nativ Ads==>",""+ message);
                mainSelectionView.setVisibility(View.VISIBLE);
                bigNativeAdText.setVisibility(View.GONE);
            }
        }, nativeAdLayout,adPlaceholder,activityName);
    }

    public final void loadExitDialogAd(int accountNumber,String loadLocation){
        AdsDataModel adsDataModel = AdConfigs.getAdConfig(accountNumber);
        AdManager.getInstance().showExitAd(activity, adsDataModel.getAccountType(), adsDataModel.getId(), new AdManager.AdListener() {
            @Override
            public void onAdClosed() {
                Log.e(" Ads Exit Dlg ==>", "Close fb Yes");
            }
            @Override
            public void onAdFailed(String errorType) {
                Log.e("Ads Exit Dlg==>", ""+ errorType);
            }
            @Override
            public void onAdLoaded(String message) {
                Log.e("Ads Exit Dlg==>", ""+ message);
                // A loaded exit ad starts a second native ad load with the same account number, on
                // top of the one begun in onStart.
                loadNativeAd(accountNumber, Constants.zeroString);
            }
        }, accountNumber,adPlaceholder,loadLocation);
    }

    /*--Ads Handling Finish--*/

    public final void showUpdateDialog(String link) {
        try {
            //Add dialog box
            dialog = new Dialog(activity, R.style.DialogTheme);
            // With no title, no window background and a full-screen size, the dialog layout
            // supplies the whole look.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            // requireNonNull turns a missing window into a NullPointerException, which the catch
            // below prints, so no dialog appears.
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(null);
            dialog.setContentView(R.layout.dialog_user_home_screen);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

            Button download = dialog.findViewById(R.id.btnDownload);
            //Close
            RelativeLayout closeLayout = dialog.findViewById(R.id.rlClose);
            closeLayout.setOnClickListener(v -> {
                // Both buttons check isShowing so a second tap after dismissal does nothing;
                // download opens the link only after closing the dialog.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            });

            download.setOnClickListener(v -> {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                    openUrl(link);
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void openUrl(String link) {
        Intent intent;
        try{
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            // FLAG_ACTIVITY_NEW_TASK launches the target in its own task. Only
            // ActivityNotFoundException is caught, so other failures from startActivity propagate.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }catch (ActivityNotFoundException e){
            e.printStackTrace();
        }
    }
}
