/*
 * Loads Facebook native ads and renders each one into a container, replacing what the container
 * held. loadNativeAd takes its placement id from AdConfigs and renders into the NativeAdLayout.
 * showExitAd and loadBannerAd use the given adId and render into the FrameLayout placeholder. All
 * three go through loadNative, which reports only a load or an error through AdListener; nothing
 * in this class calls onAdClosed.
 */
package app.resources2;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

import app.scorecard.util.AdConfigs;
import app.scorecard.util.AppUtils;

// Facebook native ads into a NativeAdLayout or a placeholder.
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

    /**
     * accountType and placeholder go unused, and index only selects the config, which AdConfigs
     * resolves to the same native id for every index.
     */
    public void loadNativeAd(Activity activity, String accountType, int index, AdListener listener, NativeAdLayout nativeAdLayout, FrameLayout placeholder, String tag) {
        loadNative(activity, AdConfigs.getAdConfig(index).getId(), listener, nativeAdLayout, tag);
    }

    public void showExitAd(Activity activity, String accountType, String adId, AdListener listener, int index, FrameLayout placeholder, String tag) {
        loadNative(activity, adId, listener, placeholder, tag);
    }

    private void loadNative(Activity activity, String placementId, AdListener listener, ViewGroup container, String tag) {
        // When ads are disabled nothing loads and the listener gets no callback at all, so callers
        // must not wait for one.
        if (!AppUtils.isAdsEnabled()) {
            return;
        }
        NativeAd nativeAd = new NativeAd(activity, placementId);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                listener.onAdFailed(adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The container is emptied first, so a repeat load does not stack a second ad
                // view.
                container.removeAllViews();
                container.addView(NativeAdView.render(activity, nativeAd));
                listener.onAdLoaded("Facebook native " + tag);
            }
        });
        nativeAd.loadAd();
    }

    /**
     * A banner request here is the same native load as the exit ad, rendered into the placeholder.
     */
    public void loadBannerAd(Activity activity, String accountType, String adId, AdListener listener, int index, FrameLayout placeholder, String tag) {
        showExitAd(activity, accountType, adId, listener, index, placeholder, tag);
    }
}
