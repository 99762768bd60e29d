// Stand-in for Facebook Audience Network's AudienceNetworkAds (the real SDK is not served here).
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {

    /** A test's own switch: true = native ad loads succeed, false = "no fill". */
    public static boolean fill = false;

    public static void initialize(Context context) {
        Log.d("AudienceNetworkAds", "initialized (stand-in, no network)");
    }
}
