/*
 * Supplies the drawable resource id of the house ad's animated image.
 */
package app.resources2.ads;

import com.lanroren.livecrickettv.livecrickethd.cricketlive.R;

public class AdAssets {

    // The house ad's GIF
    public static int getGifResource() {
        return R.drawable.ad_gif;
    }
}
