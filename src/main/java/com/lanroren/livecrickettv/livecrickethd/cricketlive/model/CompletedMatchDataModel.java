/*
 * Groups a titled list of completed matches for one series segment, deserialised by Gson; only
 * getType alters data, and the other accessors pass their fields through.
 */
package com.lanroren.livecrickettv.livecrickethd.cricketlive.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import app.scorecard.util.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class CompletedMatchDataModel implements Serializable {

    @Expose
    @SerializedName("match")
    public ArrayList<CompletedMatchesModel> match = null;
    @Expose
    @SerializedName("segmentID")
    public Integer segmentID;
    @Expose
    @SerializedName("seriesId")
    public Integer seriesId;
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("type")
    public String type;

    public ArrayList<CompletedMatchesModel> getMatch() {
        return match;
    }

    public Integer getSegmentID() {
        return segmentID;
    }

    public Integer getSeriesId() {
        return seriesId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns "0" whenever AppUtils.isEmptyOrZero accepts the stored value, else the value itself;
     * the public field keeps the raw value, so code reading type directly can see what getType
     * would replace.
     */
    public String getType() {
        return (AppUtils.isEmptyOrZero(type)) ? "0" : type;
    }

    public void setMatch(ArrayList<CompletedMatchesModel> match) {
        this.match = match;
    }

    public void setSegmentID(Integer segmentID) {
        this.segmentID = segmentID;
    }

    public void setSeriesId(Integer seriesId) {
        this.seriesId = seriesId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Stores the value unchanged; the "0" substitution happens only on read.
     */
    public void setType(String type) {
        this.type = type;
    }
}
