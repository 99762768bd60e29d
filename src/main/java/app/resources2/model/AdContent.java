/*
 * Holds the texts, image resource ids and link that the house ad displays, as built by
 * AdSettings.getContent.
 */
package app.resources2.model;

public class AdContent {
    public String header;
    public String title;
    public String bottomText;
    /**
     * gifRes and bannerRes are drawable resource ids, not image data.
     */
    public int gifRes;
    public int bannerRes;
    /**
     * The link to open, taken from AdKeys.primaryKey, which stays null until the splash sets it.
     */
    public String url;

    public AdContent(String header, String title, String bottomText, int gifRes, int bannerRes, String url) {
        this.header = header;
        this.title = title;
        this.bottomText = bottomText;
        this.gifRes = gifRes;
        this.bannerRes = bannerRes;
        this.url = url;
    }

    public String getHeader() {
        return header;
    }

    public String getTitle() {
        return title;
    }

    public String getBottomText() {
        return bottomText;
    }

    public int getGifRes() {
        return gifRes;
    }

    public int getBannerRes() {
        return bannerRes;
    }

    public String getUrl() {
        return url;
    }
}
