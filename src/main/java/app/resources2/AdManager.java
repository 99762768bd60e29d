package app.resources2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

import app.scorecard.util.AdConfigs;
import app.scorecard.util.AppUtils;

// Facebook native ads into a NativeAdLayout, Google banners into a placeholder.
public class AdManager {
    public static AdManager instance;

    public interface AdListener {
        void onAdClosed();

        void onAdFailed(String error);

        void onAdLoaded(String message);
    }

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void loadNativeAd(Activity activity, String accountType, int index, AdListener listener, NativeAdLayout nativeAdLayout, FrameLayout placeholder, String tag) {
        if (!AppUtils.isAdsEnabled()) {
            return;
        }
        NativeAd nativeAd = new NativeAd(activity, AdConfigs.getAdConfig(index).getId());
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                listener.onAdFailed(adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                nativeAdLayout.removeAllViews();
                nativeAdLayout.addView(NativeAdView.render(activity, nativeAd));
                listener.onAdLoaded("Facebook native " + tag);
            }
        });
        nativeAd.loadAd();
    }

    public void showExitAd(Activity activity, String accountType, String adId, AdListener listener, int index, FrameLayout placeholder, String tag) {
        BannerAds.getInstance().loadBanner(activity, accountType, null, adId, new BannerAds.BannerListener() {
            @Override
            public void onAdLoaded(View bannerView) {
                placeholder.removeAllViews();
                placeholder.addView(bannerView);
                listener.onAdLoaded("Google banner " + tag);
            }

            @Override
            public void onAdFailed(String error) {
                listener.onAdFailed(error);
            }

            @Override
            public void onAdClosed() {
                listener.onAdClosed();
            }
        }, null, tag);
    }

    public void loadBannerAd(Activity activity, String accountType, String adId, AdListener listener, int index, FrameLayout placeholder, String tag) {
        showExitAd(activity, accountType, adId, listener, index, placeholder, tag);
    }
}
