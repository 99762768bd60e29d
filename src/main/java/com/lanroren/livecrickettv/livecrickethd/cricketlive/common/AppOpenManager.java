package com.lanroren.livecrickettv.livecrickethd.cricketlive.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.HDSportsLiveApplication;

import app.resources2.InterstitialAd;
import app.scorecard.util.AppUtils;
import app.scorecard.util.LogUtils;
import app.scorecard.util.PrefsHelper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

/** Prefetches App Open Ads. */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
  /** Whether an app open ad is currently on screen. */
  public static boolean isShowingAd = false;

  /** Set while the fallback ad shown after a failed load is pending. */
  public static boolean isLoadingAd = false;
  public AppOpenAd appOpenAd = null;
  public AppOpenAd.AppOpenAdLoadCallback loadCallback;
  public final HDSportsLiveApplication application;
  public Activity currentActivity;
  public int adCounter;

  /**
   * Constructor.
   *
   * @param myApplication HDSportsLiveApplication
   */
  public AppOpenManager(HDSportsLiveApplication myApplication) {
    // Activity callbacks keep currentActivity up to date for showing ads.
    this.application = myApplication;
    this.application.registerActivityLifecycleCallbacks(this);
    // The process lifecycle sends ON_START when the app as a whole comes to the foreground, not
    // once per activity.
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
  }

  /** Request an ad. */
  public void loadAd() {
    String isFirstTime = PrefsHelper.getPrefText("IsFirstTimeAppOpenAd");
    // An unused ad blocks a new load only after the first-time flag is set. On the first run a
    // load always starts.
    if (!AppUtils.isEmptyOrZero(isFirstTime)) {
      // Do not load another ad while an unused one is available.
      if (isAdAvailable()) {
        return;
      }
    }

    loadCallback =
        new AppOpenAd.AppOpenAdLoadCallback() {
          @Override
          public void onAdLoaded(AppOpenAd ad) {
            // An ad that arrives while another is on screen is dropped, and appOpenAd keeps its
            // old value.
            if (!isShowingAd) {
              // Called when fetch is complete.
              appOpenAd = ad;

              ad.setFullScreenContentCallback(
                  new FullScreenContentCallback() {

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                      Log.e("12/2 -- ", adError.getMessage());
                      // Set the reference to null so isAdAvailable() returns false.
                      appOpenAd = null;
                      isShowingAd = false;
                      // Reload at once so an ad is ready for the next foreground.
                      loadAd();
                      // Falls back to an interstitial on the current activity. isLoadingAd is
                      // cleared when it closes.
                      if (Constants.appOpenAdUnitId != null) {

                        InterstitialAd cad = new InterstitialAd();
                        cad.show(
                            currentActivity,
                            Constants.zeroString,
                            new InterstitialAd.CloseListener() {
                              @Override
                              public void onClose(String nextScreenValue) {
                                isLoadingAd = false;
                              }
                            });
                      }
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                      // Set the reference to null so isAdAvailable() returns false.
                      appOpenAd = null;
                      isShowingAd = false;
                      loadAd();
                      LogUtils.log("12/2", "onAdDismissedFullScreenContent-->");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                      isShowingAd = true;
                      LogUtils.log("12/2", "onAdShowedFullScreenContent-->");
                    }
                  });
              // On the first run the ad is shown as soon as it loads. The flag is then written as
              // "1", so later ads wait for showAdIfAvailable.
              String isFirstTime = PrefsHelper.getPrefText("IsFirstTimeAppOpenAd");
              if (AppUtils.isEmptyOrZero(isFirstTime)) {
                ad.show(currentActivity);
                PrefsHelper.putPrefString("IsFirstTimeAppOpenAd", "1");
              }
            }
          }

          @Override
          public void onAdFailedToLoad(LoadAdError loadAdError) {
            // Handle the error.
            super.onAdFailedToLoad(loadAdError);
            LogUtils.log("12/2", "loadAdError-->" + loadAdError.getMessage());

            // Handle the error.
            if (!isLoadingAd) {
              isLoadingAd = true;
              if (Constants.appOpenAdUnitId != null) {
                InterstitialAd cad = new InterstitialAd();
                cad.show(
                    currentActivity,
                    Constants.zeroString,
                    new InterstitialAd.CloseListener() {
                      @Override
                      public void onClose(String nextScreenValue) {
                        isLoadingAd = false;
                      }
                    });
              }
            }
          }
        };

    if (Constants.appOpenAdUnitId != null) {
      AdRequest request = createAdRequest();
      isFirstTime = PrefsHelper.getPrefText("IsFirstTimeAppOpenAd");
      // On the first run isShowingAd is reset so onAdLoaded does not drop the first ad.
      if (AppUtils.isEmptyOrZero(isFirstTime)) {
        isShowingAd = false;
      }
      AppOpenAd.load(
          application,
          /*adUnitId=*/ Constants.appOpenAdUnitId,
          request,
          /*orientation=*/ 1,
          /*loadCallback=*/ loadCallback);
    }
  }

  /** Creates and returns ad request. */
  public final AdRequest createAdRequest() {
    return new AdRequest.Builder().build();
  }

  /** Returns whether a loaded ad is waiting to be shown. */
  public boolean isAdAvailable() {
    return appOpenAd != null;
  }

  /** Shows the ad if one isn't already showing. */
  public void showAdIfAvailable() {
    // A stored value of 1 skips this show once and resets the value.
    adCounter = PrefsHelper.getPrefInt(Constants.appOpenAdKey);
    if (adCounter == 1) {
      PrefsHelper.putPrefInt(Constants.appOpenAdKey, 0);
      return;
    }
    // If the app open ad is already showing, do not show the ad again.
    if (!isShowingAd && isAdAvailable()) {
      Log.d("12/2", "Will show ad.");
      // Shown on the activity last recorded by the started or resumed callbacks.
      appOpenAd.show(currentActivity);
    } else {

      Log.d("12/2", "Can not show ad.");
      // Starts a load so the next start has an ad. After the first run, loadAd returns early if an
      // ad is already waiting.
      loadAd();
    }
  }

  /* LifecycleObserver methods */

  /** LifecycleObserver method that shows the app open ad when the app moves to foreground. */
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {
    showAdIfAvailable();
    Log.d("12/2", "onStart");
  }

  /** ActivityLifecycleCallback methods. */
  @Override
  public void onActivityCreated(Activity activity, Bundle bundle) {}

  @Override
  public void onActivityStarted(Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivityResumed(Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivityStopped(Activity activity) {}

  @Override
  public void onActivityPaused(Activity activity) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

  @Override
  public void onActivityDestroyed(Activity activity) {
    // Clears the field only when the tracked activity is the one destroyed. A newer activity that
    // has already started stays tracked, and a destroyed one is not kept.
    if (currentActivity == activity) currentActivity = null;
  }
}
