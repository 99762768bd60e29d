/*
 * Maps one JSON entry with string keys id, name, position and catgeory, an Integer is_active, and
 * a nested sub_category array parsed into SubCategoryModel elements. The accessors only read and
 * write the public fields.
 */
package com.lanroren.livecrickettv.livecrickethd.cricketlive.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomeModel  implements Serializable {
    /**
     * The key is spelled catgeory and the field follows it. Gson fills the field only from that
     * exact key.
     */
    @SerializedName("catgeory")
    @Expose
    public String catgeory;
    @SerializedName("id")
    @Expose
    public String id;
    /**
     * Typed Integer, while id and position are Strings. It is null when absent, so unboxing it
     * needs a null check.
     */
    @SerializedName("is_active")
    @Expose
    public Integer isActive;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("position")
    @Expose
    public String position;
    /**
     * Declared as List, so when parsing, Gson supplies its default ArrayList implementation. The
     * field stays null when sub_category is absent.
     */
    @SerializedName("sub_category")
    @Expose
    public List<SubCategoryModel> subCategoryModel = null;

    public String getCatgeory() {
        return catgeory;
    }

    public void setCatgeory(String catgeory) {
        this.catgeory = catgeory;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public List<SubCategoryModel> getSubCategoryModel() {
        return subCategoryModel;
    }

    public void setSubCategoryModel(List<SubCategoryModel> subCategoryModel) {
        this.subCategoryModel = subCategoryModel;
    }

}
