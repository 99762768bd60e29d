/*
 * Application subclass that publishes itself as a static instance when it is created and starts
 * the app-open ad manager.
 */
package com.lanroren.livecrickettv.livecrickethd.cricketlive;

import android.app.Application;

import com.lanroren.livecrickettv.livecrickethd.cricketlive.common.AppOpenManager;

public class HDSportsLiveApplication extends Application {
    public static HDSportsLiveApplication instance;
    public AppOpenManager appOpenManager;

    public static HDSportsLiveApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line runs.
        instance = this;
        //App open ads
        appOpenManager = new AppOpenManager(this);
    }
}
