/*
 * Wraps a whole server response: the status fields ResponseCode, ResponseMsg, Result and
 * ServerTime sit beside optional payload sections such as ad ids, app-centre categories, home
 * entries, package data and match data. Gson fills whichever keys the response contains, and
 * absent sections stay null, so callers check the section they need. Getters hand back the stored
 * list objects, so changes a caller makes to a returned list show up in this model.
 */
package com.lanroren.livecrickettv.livecrickethd.cricketlive.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization of an instance succeeds only if every non-null nested object, such as
 * CompletedMatchesModel or HomeModel, is itself Serializable; ArrayList already is.
 */
public class AppsAdListResponseModel implements Serializable {

    @Expose
    @SerializedName("adid")
    public ArrayList<AdsDataModel> adid = null;
    @Expose
    @SerializedName("app_center")
    public ArrayList<AppCenterModel> appCenterModel = null;
    /**
     * data holds a single CompletedMatchesModel, while dev_data holds a list of the same type, so
     * the two keys differ in shape.
     */
    @Expose
    @SerializedName("data")
    public CompletedMatchesModel data;
    @Expose
    @SerializedName("dev_data")
    public ArrayList<CompletedMatchesModel> dev_data = null;
    @Expose
    @SerializedName("home")
    public ArrayList<HomeModel> homeModel = null;
    /**
     * native_add binds one SubCategoryModel, whereas package_data binds a list of that type.
     */
    @Expose
    @SerializedName("native_add")
    public SubCategoryModel nativeAddModel;
    @Expose
    @SerializedName("package_data")
    public ArrayList<SubCategoryModel> package_data = null;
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

    public ArrayList<AdsDataModel> getAdid() {
        return adid;
    }

    public ArrayList<AppCenterModel> getAppCenterModel() {
        return appCenterModel;
    }

    public CompletedMatchesModel getData() {
        return data;
    }

    public ArrayList<CompletedMatchesModel> getDev_data() {
        return dev_data;
    }

    public ArrayList<HomeModel> getHomeModel() {
        return homeModel;
    }

    public SubCategoryModel getNativeAddModel() {
        return nativeAddModel;
    }

    /**
     * The getter and setter for package_data are named getPackageData and setPackageData, unlike
     * the field; JSON mapping still uses the key package_data from the annotation.
     */
    public ArrayList<SubCategoryModel> getPackageData() {
        return package_data;
    }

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

    public void setAdid(ArrayList<AdsDataModel> adid) {
        this.adid = adid;
    }

    public void setAppCenterModel(ArrayList<AppCenterModel> appCenterModel) {
        this.appCenterModel = appCenterModel;
    }

    public void setData(CompletedMatchesModel data) {
        this.data = data;
    }

    public void setDev_data(ArrayList<CompletedMatchesModel> dev_data) {
        this.dev_data = dev_data;
    }

    public void setHomeModel(ArrayList<HomeModel> homeModel) {
        this.homeModel = homeModel;
    }

    public void setNativeAddModel(SubCategoryModel nativeAddModel) {
        this.nativeAddModel = nativeAddModel;
    }

    public void setPackageData(ArrayList<SubCategoryModel> package_data) {
        this.package_data = package_data;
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
