/*
 * Represents one app-centre category entry deserialised by Gson, with its name, id, position and
 * active flag as fields and its children as a list of SubCategoryModel; accessors pass the stored
 * values through unchanged.
 */
package com.lanroren.livecrickettv.livecrickethd.cricketlive.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppCenterModel implements Serializable {

    /**
     * The JSON key and the field both use the spelling catgeory, so the payload must carry that
     * exact key for this field to be filled.
     */
    @Expose
    @SerializedName("catgeory")
    public String catgeory;
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("is_active")
    public Integer isActive;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("position")
    public String position;
    /**
     * Starts as null and stays null when sub_category is absent, so callers must null-check before
     * iterating; the getter returns this same list object, not a copy.
     */
    @Expose
    @SerializedName("sub_category")
    public List<SubCategoryModel> subCategoryModel = null;

    public String getCatgeory() {
        return catgeory;
    }

    public String getId() {
        return id;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }

    public List<SubCategoryModel> getSubCategoryModel() {
        return subCategoryModel;
    }

    public void setCatgeory(String catgeory) {
        this.catgeory = catgeory;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setSubCategoryModel(List<SubCategoryModel> subCategoryModel) {
        this.subCategoryModel = subCategoryModel;
    }
}
