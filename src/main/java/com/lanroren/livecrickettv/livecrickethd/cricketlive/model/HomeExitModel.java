/*
 * Carries one entry with three string keys, app_img, app_name and app_url, which Gson fills. Lists
 * of these sit in CompletedMatchesModel's exit and home fields. The getters and setters only pass
 * the public fields through.
 */
package com.lanroren.livecrickettv.livecrickethd.cricketlive.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HomeExitModel implements Serializable {
    @Expose
    @SerializedName("app_img")
    public String  appImg;
    @Expose
    @SerializedName("app_name")
    public String  appName;
    @Expose
    @SerializedName("app_url")
    public String  appUrl;

    public String getAppImg() {
        return appImg;
    }

    public void setAppImg(String appImg) {
        this.appImg = appImg;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }
}
