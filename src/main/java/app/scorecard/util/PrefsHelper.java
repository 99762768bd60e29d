package app.scorecard.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.HDSportsLiveApplication;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.R;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.AdvertiseNewModel;

public class PrefsHelper {

    public static SharedPreferences getPrefs() {
        return HDSportsLiveApplication.getInstance().getSharedPreferences("HDLiveCricket2022", Context.MODE_PRIVATE);
    }

    /**
     * Method to put String Preference Value
     * @param key Key
     * @param value Value
     */
    public static void putPrefString(String key, String value) {
        getPrefs().edit().putString(key, value).apply();
    }

    /**
     * Method to get String Preference Value
     *
     * @param key Key
     * @return value
     */
    public static String getPrefText(String key) {
        return getPrefs().getString(key, HDSportsLiveApplication.getInstance().getString(R.string.developer_name));
    }

    /**
     * Method to put Integer Preference Value
     *
     * @param key   Key
     * @param value Value
     */
    public static void putPrefInt(String key, int value) {
        getPrefs().edit().putInt(String.valueOf(key), value).apply();
    }

    /**
     * Method to get Integer Preference Value
     *
     * @param key Key
     * @return value
     */
    public static int getPrefInt(String key) {
        return getPrefs().getInt(key, 0);
    }

    /**
     * Method to put Long Preference Value
     *
     * @param key   Key
     * @param value Value
     */
    public static void putPrefLong(String key, Long value) {
        getPrefs().edit().putLong(String.valueOf(key), value).apply();
    }


    /**
     * Method to get Long Preference Value
     *
     * @param key Key
     * @return value
     */
    public static long getPrefLong(String key) {
        return getPrefs().getLong(key, 0);
    }

    /**
     * Method to save the Splash Ad object to preference
     *
     * @param splashAdJsonObj Splash Ad object
     * @return true if it was written
     */
    public static boolean saveSplashAd(AdvertiseNewModel splashAdJsonObj) {

        String splashAdString = new Gson().toJson(splashAdJsonObj);
        return getPrefs().edit().putString("SPLASHNEWOBJECT", splashAdString).commit();
    }

    /**
     * Method to get the Splash Ad object from preference
     *
     * @return Splash Ad object, or null if it can't be read
     */
    public static AdvertiseNewModel getSplashAd() {
        try {
            return new Gson().fromJson(getPrefs().getString("SPLASHNEWOBJECT", ""), AdvertiseNewModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
