// Stand-in for Facebook Audience Network's NativeAdListener (the real SDK is not served here).
package com.facebook.ads;

/**
 * Has only two callbacks; the SDK's listener has more.
 */
public interface NativeAdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);
}
