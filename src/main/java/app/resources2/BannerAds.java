/*
 * Builds a Google AdView for a given unit id and hands it to the caller only after it has loaded,
 * so the caller decides where to attach it. Load failures and closes pass straight through to
 * BannerListener. When ads are disabled, no view is created and no callback fires.
 */
package app.resources2;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import app.scorecard.util.AppUtils;
import app.scorecard.util.LogUtils;

// Google banners for the screens' banner slots.
public class BannerAds {
    public static BannerAds instance;

    public interface BannerListener {
        void onAdLoaded(View bannerView);

        void onAdFailed(String error);

        void onAdClosed();
    }

    public static synchronized BannerAds getInstance() {
        if (instance == null) {
            instance = new BannerAds();
        }
        return instance;
    }

    public void loadBanner(Activity activity, String accountType, String adSize, String adId, BannerListener listener, String accountNo, String tag) {
        if (!AppUtils.isAdsEnabled()) {
            return;
        }
        // A new view is made on each call and is not kept here; after onAdLoaded the listener owns
        // it.
        AdView adView = new AdView(activity);
        // The adSize argument is ignored, so every banner uses AdSize.BANNER; accountNo is also
        // unused.
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                LogUtils.log("BannerAds " + tag, "banner loaded " + accountType);
                listener.onAdLoaded(adView);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                listener.onAdFailed(loadAdError.getMessage());
            }

            @Override
            public void onAdClosed() {
                listener.onAdClosed();
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }
}
