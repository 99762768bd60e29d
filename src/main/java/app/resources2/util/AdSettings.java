/*
 * Both the gate and the content depend on AdKeys.primaryKey, so the house ad can appear only after
 * the splash has stored a non-empty primary key.
 */
package app.resources2.util;

import android.app.Activity;

import com.lanroren.livecrickettv.livecrickethd.cricketlive.R;

import app.resources2.ads.AdAssets;
import app.resources2.keys.AdKeys;
import app.resources2.model.AdContent;
import app.scorecard.util.AppUtils;

// What the house ad shows, and whether it has a link to open.
public class AdSettings {

    /**
     * The source argument is ignored, so every caller gets the same answer, decided by the primary
     * key alone.
     */
    public static boolean isEnabled(String source) {
        return !AppUtils.isEmptyValue(AdKeys.primaryKey);
    }

    /**
     * Builds a new AdContent on each call from the activity's resources, so the texts follow the
     * current locale.
     */
    public static AdContent getContent(Activity activity) {
        return new AdContent(activity.getString(R.string.play_quiz_win_upto_50_000_coins),
                activity.getString(R.string.quiz_for_15_000_coins_calling_you),
                activity.getString(R.string.play_and_win_coins_daily),
                AdAssets.getGifResource(), R.drawable.ad_banner, AdKeys.primaryKey);
    }

    public static String getButtonText(Activity activity) {
        return activity.getString(R.string.play_now);
    }
}
