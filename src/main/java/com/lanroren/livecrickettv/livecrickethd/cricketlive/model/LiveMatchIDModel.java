/*
 * Maps a JSON object with single-letter keys T, V and W into two Long fields and one String, with
 * plain accessors.
 */
package com.lanroren.livecrickettv.livecrickethd.cricketlive.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveMatchIDModel  implements Serializable {

    /**
     * Boxed Long, null when absent. Gson rejects a non-integral number here with a parse error
     * rather than rounding it.
     */
    @Expose
    @SerializedName("T")
    public Long t;
    @Expose
    @SerializedName("V")
    public Long v;
    @Expose
    @SerializedName("W")
    public String w;

    public Long getT() {
        return t;
    }

    public void setT(Long t) {
        this.t = t;
    }

    public Long getV() {
        return v;
    }

    public void setV(Long v) {
        this.v = v;
    }

    public String getW() {
        return w;
    }

    public void setW(String w) {
        this.w = w;
    }
}
