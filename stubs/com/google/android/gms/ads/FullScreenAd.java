// Shared base for the Google Mobile Ads stand-ins AppOpenAd and InterstitialAd (the real SDK is
// not served here): "showing" the ad opens a blank full-screen dialog.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public class FullScreenAd {

    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(
                        new AdError("The ad can not be shown: no usable activity."));
            }
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(new View(activity));
        dialog.setOnDismissListener(d -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
        dialog.show();
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }
}
