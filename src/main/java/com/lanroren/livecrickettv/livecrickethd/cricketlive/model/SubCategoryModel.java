/*
 * The JSON for one item may carry any mix of two groups of keys. One group holds ids, names,
 * images, links, a package name and active flags; the other holds batting side, runs, wickets,
 * overs, run rate and lists of batsmen, bowlers and fall of wickets. Gson fills the annotated
 * fields from whichever keys are present and leaves the rest null. Two unannotated fields,
 * CheckInstallOrNot and SaveImageOffline, sit beside them. Every accessor reads or writes one
 * field directly, and banner_image is reachable through two accessor pairs.
 */
package com.lanroren.livecrickettv.livecrickethd.cricketlive.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SubCategoryModel implements Serializable {
    /**
     * While this value stays fixed, the serialized form keeps the same identity, so fields can be
     * added without breaking copies serialized earlier.
     */
    public static final long serialVersionUID = -796801723952842173L;
    public boolean CheckInstallOrNot;
    public String SaveImageOffline;
    @Expose
    @SerializedName("app_link")
    public String appLink;
    @Expose
    @SerializedName("banner")
    public String banner;
    @Expose
    @SerializedName("banner_image")
    public String banner_image;
    @Expose
    @SerializedName("battingTeamShortName")
    public String battingTeamShortName;
    @Expose
    @SerializedName("cat_id")
    public String catId;
    @Expose
    @SerializedName("download")
    public String download;
    /**
     * extras is a single nested object parsed with the CompletedMatchesModel shape, not a plain
     * string or number.
     */
    @Expose
    @SerializedName("extras")
    public CompletedMatchesModel extras;
    @Expose
    @SerializedName("full_url")
    public String fullUrl;
    @Expose
    @SerializedName("icon")
    public String icon;
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("image")
    public String image;
    /**
     * imageActive, isActive, number, runs and wickets are Integer and runRate is Double, so each
     * is null when its key is absent, and unboxing it into a primitive throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("image_active")
    public Integer imageActive;
    @Expose
    @SerializedName("img")
    public String img;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON value: a String, a Double
     * for any number, a Boolean, a List for an array or a Map for an object. Callers must check
     * the type before casting.
     */
    @Expose
    @SerializedName("inningDescription")
    public Object inningDescription;
    @Expose
    @SerializedName("inningType")
    public String inningType;
    @Expose
    @SerializedName("is_active")
    public Integer isActive;
    @Expose
    @SerializedName("is_play_store")
    public String isPlayStore;
    @Expose
    @SerializedName("mapp_id")
    public String mappId;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("number")
    public Integer number;
    @Expose
    @SerializedName("overs")
    public String overs;
    @Expose
    @SerializedName("package_name")
    public String packageName;
    @Expose
    @SerializedName("playstore_link")
    public String playstoreLink;
    @Expose
    @SerializedName("position")
    public String position;
    @Expose
    @SerializedName("runRate")
    public Double runRate;
    @Expose
    @SerializedName("runs")
    public Integer runs;
    @Expose
    @SerializedName("status")
    public String status;
    @Expose
    @SerializedName("subcat_id")
    public String subcatId;
    @Expose
    @SerializedName("wickets")
    public Integer wickets;
    /**
     * batsmen, bowlers and fow all use the same LivePastBowlerModel element type. Each stays null
     * when its key is absent, while an empty JSON array gives an empty list.
     */
    @Expose
    @SerializedName("batsmen")
    public ArrayList<LivePastBowlerModel> batsmen = null;
    @Expose
    @SerializedName("bowlers")
    public ArrayList<LivePastBowlerModel> bowlers = null;
    @Expose
    @SerializedName("fow")
    public ArrayList<LivePastBowlerModel> fow = null;

    /**
     * Returns its own copy of the literal instead of reading the field, so it must be kept equal
     * to serialVersionUID by hand.
     */
    public static long getSerialVersionUID() {
        return -796801723952842173L;
    }

    public String getAppLink() {
        return this.appLink;
    }

    public String getBanner() {
        return this.banner;
    }

    /**
     * getBanner_image and getBannerimage read the same field, so either one sees a value stored by
     * setBanner_image, by setBannerimage or by Gson's banner_image key.
     */
    public String getBanner_image() {
        return this.banner_image;
    }

    public String getBannerimage() {
        return this.banner_image;
    }

    public ArrayList<LivePastBowlerModel> getBatsmen() {
        return this.batsmen;
    }

    public String getBattingTeamShortName() {
        return this.battingTeamShortName;
    }

    public ArrayList<LivePastBowlerModel> getBowlers() {
        return this.bowlers;
    }

    public String getCatId() {
        return this.catId;
    }

    public String getDownload() {
        return this.download;
    }

    public CompletedMatchesModel getExtras() {
        return this.extras;
    }

    public ArrayList<LivePastBowlerModel> getFow() {
        return this.fow;
    }

    public String getFullUrl() {
        return this.fullUrl;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    public Integer getImageActive() {
        return this.imageActive;
    }

    public String getImg() {
        return this.img;
    }

    public Object getInningDescription() {
        return this.inningDescription;
    }

    public String getInningType() {
        return this.inningType;
    }

    public Integer getIsActive() {
        return this.isActive;
    }

    public String getIsPlayStore() {
        return this.isPlayStore;
    }

    public String getMappId() {
        return this.mappId;
    }

    public String getName() {
        return this.name;
    }

    public Integer getNumber() {
        return this.number;
    }

    public String getOvers() {
        return this.overs;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getPlaystoreLink() {
        return this.playstoreLink;
    }

    public String getPosition() {
        return this.position;
    }

    public Double getRunRate() {
        return this.runRate;
    }

    public Integer getRuns() {
        return this.runs;
    }

    /**
     * Returns null until setSaveImageOffline runs or a default Gson maps the unannotated field by
     * its name.
     */
    public String getSaveImageOffline() {
        return this.SaveImageOffline;
    }

    public String getStatus() {
        return this.status;
    }

    public String getSubcatId() {
        return this.subcatId;
    }

    public Integer getWickets() {
        return this.wickets;
    }

    /**
     * Uses the is prefix for a boolean; it returns false until setCheckInstallOrNot stores true.
     */
    public boolean isCheckInstallOrNot() {
        return this.CheckInstallOrNot;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setBanner_image(String bannerImage) {
        this.banner_image = bannerImage;
    }

    /**
     * Writes the same field as setBanner_image, so whichever of the two runs last decides the
     * value.
     */
    public void setBannerimage(String bannerImage) {
        this.banner_image = bannerImage;
    }

    public void setBatsmen(ArrayList<LivePastBowlerModel> batsmen) {
        this.batsmen = batsmen;
    }

    public void setBattingTeamShortName(String battingTeamShortName) {
        this.battingTeamShortName = battingTeamShortName;
    }

    public void setBowlers(ArrayList<LivePastBowlerModel> bowlers) {
        this.bowlers = bowlers;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public void setCheckInstallOrNot(boolean checkInstallOrNot) {
        this.CheckInstallOrNot = checkInstallOrNot;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public void setExtras(CompletedMatchesModel completedMatchesModel) {
        this.extras = completedMatchesModel;
    }

    public void setFow(ArrayList<LivePastBowlerModel> fow) {
        this.fow = fow;
    }

    public void setFullUrl(String fullUrl) {
        this.fullUrl = fullUrl;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageActive(Integer imageActive) {
        this.imageActive = imageActive;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * Accepts any object, so a value stored here need not have one of the types Gson produces from
     * JSON.
     */
    public void setInningDescription(Object inningDescription) {
        this.inningDescription = inningDescription;
    }

    public void setInningType(String inningType) {
        this.inningType = inningType;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    /**
     * The flag is stored as a String, unlike the Integer isActive, so compare it as text.
     */
    public void setIsPlayStore(String isPlayStore) {
        this.isPlayStore = isPlayStore;
    }

    public void setMappId(String mappId) {
        this.mappId = mappId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public void setOvers(String overs) {
        this.overs = overs;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPlaystoreLink(String playstoreLink) {
        this.playstoreLink = playstoreLink;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setRunRate(Double runRate) {
        this.runRate = runRate;
    }

    public void setRuns(Integer runs) {
        this.runs = runs;
    }

    public void setSaveImageOffline(String saveImageOffline) {
        this.SaveImageOffline = saveImageOffline;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubcatId(String subcatId) {
        this.subcatId = subcatId;
    }

    public void setWickets(Integer wickets) {
        this.wickets = wickets;
    }
}
