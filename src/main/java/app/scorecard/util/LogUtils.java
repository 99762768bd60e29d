package app.scorecard.util;

import android.util.Log;

public class LogUtils {

    /**
     * Method to print a debug log
     *
     * @param tag Tag
     * @param msg Message
     */
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
