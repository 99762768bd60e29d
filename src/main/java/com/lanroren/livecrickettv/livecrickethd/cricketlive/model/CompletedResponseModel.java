/*
 * Wraps a list response. Gson fills the status keys ResponseCode, ResponseMsg, Result and
 * ServerTime and parses the data array into CompletedMatchDataModel elements. The accessors only
 * read and write these public fields.
 */
package com.lanroren.livecrickettv.livecrickethd.cricketlive.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CompletedResponseModel implements Serializable {

    /**
     * The keys begin with capitals and Gson matches them exactly, so a payload sending
     * responseCode leaves this field null. Being a boxed Integer, it needs a null check before
     * unboxing.
     */
    @Expose
    @SerializedName("ResponseCode")
    public Integer responseCode;
    @Expose
    @SerializedName("ResponseMsg")
    public String responseMsg;
    @Expose
    @SerializedName("Result")
    public String result;
    @Expose
    @SerializedName("ServerTime")
    public String serverTime;
    /**
     * Null when the data key is missing, and an empty list when the JSON array is empty. Callers
     * check both before indexing.
     */
    @Expose
    @SerializedName("data")
    public ArrayList<CompletedMatchDataModel> data = null;

    public ArrayList<CompletedMatchDataModel> getData() {
        return data;
    }

    public void setData(ArrayList<CompletedMatchDataModel> data) {
        this.data = data;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMsg() {
        return responseMsg;
    }

    public void setResponseMsg(String responseMsg) {
        this.responseMsg = responseMsg;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getServerTime() {
        return serverTime;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }
}
