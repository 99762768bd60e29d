/*
 * Maps a nested JSON object holding a batsmen list of LivePastBowlerModel, a cricketScore parsed
 * as CompletedMatchesModel, an id, two names and two loosely typed keys. It is the type of
 * CompletedMatchesModel.cricketCurrentOverDetails, so the two classes nest inside each other as
 * deep as the JSON goes. The accessors only read and write the public fields.
 */
package com.lanroren.livecrickettv.livecrickethd.cricketlive.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class LivePastDataModel  implements Serializable {

    @Expose
    @SerializedName("batsmen")
    public ArrayList<LivePastBowlerModel> batsmen = null;
    @Expose
    @SerializedName("cricketScore")
    public CompletedMatchesModel cricketScore;
    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("name")
    public String name;
    /**
     * Typed Object, so Gson picks the Java type from the JSON: an object becomes a Map, an array a
     * List, a string a String, true a Boolean and any number a Double, so 4 arrives as 4.0.
     */
    @Expose
    @SerializedName("overInfo")
    public Object overInfo;
    @Expose
    @SerializedName("shortName")
    public String shortName;
    /**
     * Same loose typing as overInfo, so a JSON 2 reads back as Double 2.0, not Integer.
     */
    @Expose
    @SerializedName("type")
    public Object type;

    public ArrayList<LivePastBowlerModel> getBatsmen() {
        return batsmen;
    }

    public void setBatsmen(ArrayList<LivePastBowlerModel> batsmen) {
        this.batsmen = batsmen;
    }

    public CompletedMatchesModel getCricketScore() {
        return cricketScore;
    }

    public void setCricketScore(CompletedMatchesModel cricketScore) {
        this.cricketScore = cricketScore;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns whatever Gson built, or null. Casting to a fixed type throws ClassCastException when
     * the JSON shape differs, so check with instanceof first.
     */
    public Object getOverInfo() {
        return overInfo;
    }

    public void setOverInfo(Object overInfo) {
        this.overInfo = overInfo;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }


}
