/*
 * Holds app-wide values as static fields: preference keys, URL prefixes, an ad unit id, date
 * patterns and fixed ad indexes, set once in the static initializer, plus native methods that
 * return further strings.
 */
package com.lanroren.livecrickettv.livecrickethd.cricketlive.common;

public class Constants {

    public static String reservedStringL;
    public static String reservedStringM;
    public static String reservedStringN;
    public static String appPlayStoreUrl;
    public static String marketSearchUrl;
    public static String isBackListKey;
    /**
     * AppOpenManager checks this for null before it loads an ad or shows its fallback
     * interstitial, so a null value turns both off.
     */
    public static String appOpenAdUnitId;
    public static String appOpenAdKey;
    public static int firstAdIndex;
    public static int secondAdIndex;
    public static String zeroString;
    public static String appInfoTag;
    public static String isAdvertiseAvailableKey;
    public static String advertiseCountKey;
    public static Long advertiseCount, advertiseBackCount;
    public static String isoDateFormat;
    public static String dateTimeFormat;
    public static String liveMatchesNode;
    public static String modelKey;
    public static String primaryKey, secondaryKey, tertiaryKey;

    static {

        // Runs on first use of the class, before any native method below can be called; if the
        // library is missing, loadLibrary throws UnsatisfiedLinkError and class initialization
        // fails.
        System.loadLibrary("api_keys");

        appPlayStoreUrl = "https://play.google.com/store/apps/details?id=";

        marketSearchUrl = "market://search?q=pub:";


        isBackListKey = "isBackList";
        appOpenAdUnitId = "ca-app-pub-3940256099942544/3419835294";
        appOpenAdKey = "APP_OPEN_AD";

        firstAdIndex = 1;
        secondAdIndex = 2;
        zeroString = "0";
        appInfoTag = "Sample App Info";
        isAdvertiseAvailableKey = "is_advertise_available";
        advertiseCountKey = "AdvertiseCount";
        advertiseCount = 0L;
        advertiseBackCount = 0L;
        // The trailing 'Z' is quoted, so it is read as a literal letter rather than a time zone
        // field.
        isoDateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        dateTimeFormat = "dd-MM-yyyy | hh:mm:ss a";
        liveMatchesNode = "LiveMatches";
        modelKey = "model";
    }

    public static native String getEncryptionKey();

    public static native String getFirebaseURL();

    public static native String getMatchLiveFirebaseURL();

    public static native String getHeaderKey();

    public static native String getBaseURL();
}
