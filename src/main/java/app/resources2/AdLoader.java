/*
 * Shows a full-screen interstitial and reports its end to an OnAdClosedListener with a name or
 * reason string. preloadAd fills the single shared googleInterstitial slot with one loaded Google
 * ad. showInterstitial uses that slot if it is filled, otherwise the house ad when showHouseAd is
 * set and AdSettings allows it, otherwise it closes at once with "No ad". showInterstitial never
 * loads a Google ad itself, so preloadAd must run and finish first; after a dismissed Google ad,
 * preloadNext refills the slot.
 */
package app.resources2;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.resources2.util.AdSettings;
import app.scorecard.util.AppUtils;
import app.scorecard.util.LogUtils;

// Interstitials: a preloaded Google interstitial, else the house ad, else none.
public class AdLoader {
    /**
     * Created lazily by getInstance, so every caller shares one preloaded ad.
     */
    public static AdLoader instance;
    public com.google.android.gms.ads.interstitial.InterstitialAd googleInterstitial;

    public interface OnAdClosedListener {
        void onAdClosed(String adsName);
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized AdLoader getInstance() {
        if (instance == null) {
            instance = new AdLoader();
        }
        return instance;
    }

    public void preloadAd(Activity activity, String accountType, String adId, String accountNo, boolean enabled, String tag) {
        // Returns early while a Google ad is waiting, so a repeated preload never replaces an ad
        // that has already loaded; accountNo is not used.
        if (!enabled || !AppUtils.isAdsEnabled() || googleInterstitial != null) {
            return;
        }
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, adId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                googleInterstitial = interstitialAd;
                LogUtils.log("AdLoader " + tag, "interstitial loaded " + accountType);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // An empty slot after a failure lets the next showInterstitial fall through to the
                // house ad.
                googleInterstitial = null;
                LogUtils.log("AdLoader " + tag, "interstitial failed: " + loadAdError.getMessage());
            }
        });
    }

    public void showInterstitial(Activity activity, String accountType, String adId, String accountNo, OnAdClosedListener listener,
                                 boolean preloadNext, boolean showHouseAd, String tag) {
        if (!AppUtils.isAdsEnabled()) {
            listener.onAdClosed("Ads disabled");
        } else if (googleInterstitial != null) {
            com.google.android.gms.ads.interstitial.InterstitialAd ad = googleInterstitial;
            // The slot is cleared before showing, so this ad is shown at most once and a later
            // preloadAd may load a fresh one.
            googleInterstitial = null;
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    listener.onAdClosed("Google");
                    // The next ad is preloaded only after a dismissal, not after a failed show.
                    if (preloadNext) {
                        preloadAd(activity, accountType, adId, accountNo, true, tag);
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    listener.onAdClosed(adError.getMessage());
                }
            });
            ad.show(activity);
        } else if (showHouseAd && AdSettings.isEnabled(tag)) {
            // The house ad closes through the same listener, passing its own name string.
            new InterstitialAd().show(activity, tag, listener::onAdClosed);
        } else {
            listener.onAdClosed("No ad");
        }
    }
}
