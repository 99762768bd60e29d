// Stand-in for Google Mobile Ads' AdView (the real SDK is not served here):
// a load answers "no fill" unless MobileAds.fill is set, then it shows a blank view.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private AdSize adSize = AdSize.BANNER;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.fill) {
                float density = getResources().getDisplayMetrics().density;
                addView(new View(getContext()), new LayoutParams(
                        Math.round(adSize.getWidth() * density),
                        Math.round(adSize.getHeight() * density)));
                if (listener != null) {
                    listener.onAdLoaded();
                }
            } else if (listener != null) {
                listener.onAdFailedToLoad(new LoadAdError("No fill."));
            }
        });
    }
}
