/*
 * Gson builds this list-style response from JSON. Three separate keys, articles, data and data1,
 * each become a list of CompletedMatchesModel, alongside a status, a total count and the code,
 * message, result and time fields. Any key the JSON lacks leaves its field null, so callers must
 * check each list before reading it. The getters and setters only pass the fields through.
 */
package com.lanroren.livecrickettv.livecrickethd.cricketlive.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ResponseModel implements Serializable {
    /**
     * The explicit null initializers match the default that data1 gets. Gson replaces a list only
     * when its key is present, so an empty JSON array gives an empty list, while an absent or null
     * key keeps null.
     */
    @SerializedName("articles")
    @Expose
    public ArrayList<CompletedMatchesModel> articles = null;
    @SerializedName("data")
    @Expose
    public ArrayList<CompletedMatchesModel> data = null;
    @SerializedName("data1")
    @Expose
    public ArrayList<CompletedMatchesModel> data1;
    @SerializedName("ResponseCode")
    @Expose
    public Integer responseCode;
    @SerializedName("ResponseMsg")
    @Expose
    public String responseMsg;
    @SerializedName("Result")
    @Expose
    public String result;
    @SerializedName("ServerTime")
    @Expose
    public String serverTime;
    @SerializedName("status")
    @Expose
    public String status;
    /**
     * totalResults and responseCode are Integer, not int, so they can be null, and unboxing either
     * into an int throws NullPointerException.
     */
    @SerializedName("totalResults")
    @Expose
    public Integer totalResults;

    public ArrayList<CompletedMatchesModel> getArticles() {
        return this.articles;
    }

    public ArrayList<CompletedMatchesModel> getData() {
        return this.data;
    }

    public ArrayList<CompletedMatchesModel> getData1() {
        return this.data1;
    }

    public Integer getResponseCode() {
        return this.responseCode;
    }

    public String getResponseMsg() {
        return this.responseMsg;
    }

    public String getResult() {
        return this.result;
    }

    public String getServerTime() {
        return this.serverTime;
    }

    public String getStatus() {
        return this.status;
    }

    public Integer getTotalResults() {
        return this.totalResults;
    }

    public void setArticles(ArrayList<CompletedMatchesModel> articles) {
        this.articles = articles;
    }

    public void setData(ArrayList<CompletedMatchesModel> data) {
        this.data = data;
    }

    public void setData1(ArrayList<CompletedMatchesModel> data1) {
        this.data1 = data1;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMsg(String responseMsg) {
        this.responseMsg = responseMsg;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalResults(Integer totalResults) {
        this.totalResults = totalResults;
    }
}
