/*
 * Gson model with nested attributes and player objects plus description, order, overBall, runs and
 * shortName. @SerializedName keeps the JSON keys fixed even if a field is renamed. @Expose matters
 * only when Gson is built to exclude fields that lack it.
 */
package com.lanroren.livecrickettv.livecrickethd.cricketlive.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LivePastBowlerModel implements Serializable {

    @Expose
    @SerializedName("attributes")
    public CompletedMatchesModel attributes;
    @Expose
    @SerializedName("description")
    public String description;
    /**
     * Integer rather than int, so a missing key stays null instead of zero; this applies to runs
     * too, and callers must check for null before unboxing.
     */
    @Expose
    @SerializedName("order")
    public Integer order;
    @Expose
    @SerializedName("overBall")
    public String overBall;
    @Expose
    @SerializedName("player")
    public LivePastDataModel player;
    @Expose
    @SerializedName("runs")
    public Integer runs;
    @Expose
    @SerializedName("shortName")
    public String shortName;

    public CompletedMatchesModel getAttributes() {
        return attributes;
    }

    public String getDescription() {
        return description;
    }

    public Integer getOrder() {
        return order;
    }

    public String getOverBall() {
        return overBall;
    }

    public LivePastDataModel getPlayer() {
        return player;
    }

    public Integer getRuns() {
        return runs;
    }

    public String getShortName() {
        return shortName;
    }
}
