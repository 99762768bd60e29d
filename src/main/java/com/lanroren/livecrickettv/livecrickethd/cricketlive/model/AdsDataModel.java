/*
 * Holds one advertising account entry as Gson maps it from JSON, with each public String field
 * bound to a snake_case key such as acc_id or add_size, and plain getters and setters that read
 * and write those same fields without checks or conversion.
 */
package com.lanroren.livecrickettv.livecrickethd.cricketlive.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdsDataModel implements Serializable {

    @Expose
    @SerializedName("acc_id")
    public String accountNo;
    @Expose
    @SerializedName("acc_type")
    public String AccountType;
    @Expose
    @SerializedName("add_size")
    public String addSize;
    @Expose
    @SerializedName("add_type")
    public String addType;
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("key")
    public String key;


    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountType() {
        return AccountType;
    }

    public String getAddSize() {
        return addSize;
    }

    public String getAddType() {
        return addType;
    }

    public String getId() {
        return id;
    }


    public String getKey() {
        return key;
    }


    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAccountType(String accountType) {
        AccountType = accountType;
    }

    public void setAddSize(String addSize) {
        this.addSize = addSize;
    }

    public void setAddType(String addType) {
        this.addType = addType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
