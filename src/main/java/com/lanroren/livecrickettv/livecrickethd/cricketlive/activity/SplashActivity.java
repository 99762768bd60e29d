/*
 * Launch screen: it fetches the remote ad settings, stores them, and after a fixed delay forwards
 * to MainActivity or ServerActivity, possibly through an interstitial. onCreate initializes both
 * ad SDKs, lifts the thread policy, and only starts the request when AppUtils.checkNetwork passes.
 * loadAdvertiseConfig saves the response through PrefsHelper and copies several fields into static
 * keys before it calls navigateToNextScreen. That method reads the saved settings back, so it must
 * run after saveSplashAd. The shared handler is cleared in onDestroy so that a pending navigation
 * never runs after the screen is gone.
 */
package com.lanroren.livecrickettv.livecrickethd.cricketlive.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.R;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.common.Constants;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.AdsDataModel;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.AdvertiseNewModel;

import e.j.a.a.a.dialog.LoadingActivity;
import app.resources2.AdLoader;
import app.resources2.keys.AdKeys;
import app.scorecard.api.AdService;
import app.scorecard.api.ApiClient;
import app.scorecard.util.AdConfigs;
import app.scorecard.util.AppUtils;
import app.scorecard.util.LogUtils;
import app.scorecard.util.PrefsHelper;

import pl.droidsonroids.gif.GifImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends LoadingActivity {
    public Activity activity;
    public GifImageView gifImageView;
    public Window window;
    /**
     * 6000 ms, counted from a successful response rather than from launch; static, so shared by
     * every instance.
     */
    public static int splashDelay = 6000;
    /**
     * Bound to the main looper so the delayed navigation runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Any unsuccessful status, null body or network failure ends in the alert that finishes the
     * screen. Only a non-null body leads onward.
     */
    public final void loadAdvertiseConfig() {
        final AdService adService = ApiClient.getInstance().createService(AdService.class);
        Call<AdvertiseNewModel> call = adService.request(ApiClient.ADVERTISE_PATH);
        call.enqueue(new Callback<AdvertiseNewModel>() {
            @Override
            public void onResponse(Call<AdvertiseNewModel> call, Response<AdvertiseNewModel> response) {
                if (response.isSuccessful()) {
                    AdvertiseNewModel responseModel = response.body();
                    if (responseModel != null) {
                        PrefsHelper.saveSplashAd(responseModel);
                        Constants.appOpenAdUnitId = responseModel.getG().getO();
                        // getC becomes the threshold that ServerActivity's button and back
                        // counters are compared against.
                        PrefsHelper.putPrefLong(Constants.advertiseCountKey, responseModel.getC());

                        // Each of the three keys is replaced only when the value is non-empty and
                        // passes isValidUrl; otherwise the earlier static values remain. Each key
                        // is written to both AdKeys and Constants.
                        if (!AppUtils.isEmptyValue(responseModel.getPr()) && AppUtils.isValidUrl(responseModel.getPr())) {
                            AdKeys.primaryKey = responseModel.getPr();
                            Constants.primaryKey = responseModel.getPr();
                        }
                        if (!AppUtils.isEmptyValue(responseModel.getQu()) && AppUtils.isValidUrl(responseModel.getQu())) {
                            AdKeys.secondaryKey = responseModel.getQu();
                            Constants.secondaryKey = responseModel.getQu();
                        }
                        if (!AppUtils.isEmptyValue(responseModel.getMg()) && AppUtils.isValidUrl(responseModel.getMg())) {
                            AdKeys.tertiaryKey = responseModel.getMg();
                            Constants.tertiaryKey = responseModel.getMg();
                        }

                        // Preloads the interstitial now so it is ready when navigateToNextScreen
                        // shows it after the delay.
                        if (responseModel.getSplash()) {
                            LogUtils.log("05/03 responseModel.getSplash() -=-==->", "" + responseModel.getSplash());
                            if (AppUtils.isAdsEnabled()) {
                                AdsDataModel splashConfig = AdConfigs.getInterstitialConfig();
                                AdLoader.getInstance().preloadAd(activity, splashConfig.getAccountType(), splashConfig.getId(), splashConfig.getAccountNo(), true, Constants.zeroString);
                            }
                        } else {
                            LogUtils.log("05/03 ELSELESE -=-==->", "" + responseModel.getSplash());
                        }
                        navigateToNextScreen();
                        // Skips the error alert below; this is the only path that navigates.
                        return;
                    }
                }
                AppUtils.showAlertAndFinish(activity, getString(R.string.app_name), getString(R.string.something_went_wrong_try_agains), true);
            }

            @Override
            public void onFailure(Call<AdvertiseNewModel> call, Throwable t) {
                t.printStackTrace();
                AppUtils.showAlertAndFinish(activity, getString(R.string.app_name), getString(R.string.something_went_wrong_try_agains), true);
            }
        });
    }

    /**
     * Does nothing if the activity is already destroyed. After splashDelay, getSplash decides
     * whether an interstitial comes first, and getStart picks MainActivity with fromMain "1" or
     * ServerActivity with fromServer "1". The splash then finishes, so back does not return to it.
     */
    public final void navigateToNextScreen() {
        if (isDestroyed()) return;
        handler.postDelayed(() -> {
            if (PrefsHelper.getSplashAd().getSplash()) {
                AdsDataModel splashConfig = AdConfigs.getInterstitialConfig();
                // Navigation happens in the close callback, so the next screen opens only after
                // the ad is dismissed.
                AdLoader.getInstance().showInterstitial(activity, splashConfig.getAccountType(), splashConfig.getId(), splashConfig.getAccountNo(), interstitialAd -> {
                    if (PrefsHelper.getSplashAd().getStart()) {
                        startActivity(new Intent(activity, MainActivity.class).putExtra("fromMain", "1"));
                    } else {
                        startActivity(new Intent(activity, ServerActivity.class).putExtra("fromServer", "1"));
                    }
                    finish();
                }, true, false, Constants.zeroString);
            } else {
                if (PrefsHelper.getSplashAd().getStart()) {
                    startActivity(new Intent(activity, MainActivity.class).putExtra("fromMain", "1"));
                } else {
                    startActivity(new Intent(activity, ServerActivity.class).putExtra("fromServer", "1"));
                }
                finish();
            }
        }, splashDelay);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // lay the content out behind the system bars
        this.window = this.getWindow();
        this.window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Portrait is requested on every version except Android 8.0.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        activity = this;
        gifImageView = findViewById(R.id.gifImgView);
        // Sets appOpenAdKey to 1 on each launch; ThankYouActivity writes the same value.
        PrefsHelper.putPrefInt(Constants.appOpenAdKey, 1);

        MobileAds.initialize(SplashActivity.this, initializationStatus -> {
        });
        AudienceNetworkAds.initialize(activity);
        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            // permitAll removes StrictMode's checks on this thread, including network access on
            // the main thread.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                    .permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        // Without a network the GIF is hidden and no request is made, so this screen never
        // navigates on its own.
        if (AppUtils.checkNetwork(activity, true, true)) {
            loadAdvertiseConfig();
            gifImageView.setVisibility(View.VISIBLE);
        } else {
            gifImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback, including the delayed navigation.
        handler.removeCallbacksAndMessages(null);
    }
}
