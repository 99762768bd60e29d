// Stand-in for Google Mobile Ads' InitializationStatus (the real SDK is not served here).
package com.google.android.gms.ads.initialization;

/**
 * Has no getAdapterStatusMap, unlike the SDK's interface.
 */
public interface InitializationStatus {
}
