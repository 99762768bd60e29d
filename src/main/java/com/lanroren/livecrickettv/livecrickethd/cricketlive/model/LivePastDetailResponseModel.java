/*
 * Gson builds this response from JSON by matching each @SerializedName key to a public field. A
 * single nested data object carries the payload, beside a numeric code, a message, a result string
 * and a server time. The getters and setters only read and write those fields.
 */
package com.lanroren.livecrickettv.livecrickethd.cricketlive.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding
 * or removing a field changes it, and copies serialized earlier no longer load.
 */
public class LivePastDetailResponseModel implements Serializable {
    @Expose
    @SerializedName("data")
    public LivePastDataModel data;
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

    public LivePastDataModel getData() {
        return data;
    }

    /**
     * responseCode is an Integer, so it stays null when its key is absent, and unboxing it into an
     * int then throws NullPointerException.
     */
    public Integer getResponseCode() {
        return responseCode;
    }

    public String getResponseMsg() {
        return responseMsg;
    }

    public String getResult() {
        return result;
    }

    public String getServerTime() {
        return serverTime;
    }

    public void setData(LivePastDataModel data) {
        this.data = data;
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
}
