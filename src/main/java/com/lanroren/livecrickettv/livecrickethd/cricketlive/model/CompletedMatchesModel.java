/*
 * Holds one JSON record that Gson fills by reflection. Its keys range from scoring figures such as
 * runs, overs and wickets to team, dialog, ad and article keys such as t1Name, is_ad_dialog and
 * publishedAt. Each field is bound to the JSON key in its @SerializedName, not to its Java name,
 * and a key missing from the payload leaves the field null. The accessors only read and write the
 * public fields, except getType, which swaps in "0" when its check is true. The
 * cricketCurrentOverDetails child can itself hold another CompletedMatchesModel, so records nest
 * as deep as the JSON does.
 */
package com.lanroren.livecrickettv.livecrickethd.cricketlive.model;

import app.scorecard.util.AppUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable with no declared serialVersionUID, so the JVM derives one from the class shape.
 * Adding, removing or retyping a field changes that ID, and streams written with the old shape
 * then fail to read back. Writing an instance also needs every non-null field value to be
 * serializable, or it throws NotSerializableException.
 */
public class CompletedMatchesModel implements Serializable {
    @Expose
    @SerializedName("ad_dialog_time")
    public String adDialogTime;
    @Expose
    @SerializedName("add_type")
    public String addType;
    @Expose
    @SerializedName("app_version_code")
    public String app_version_code;
    @Expose
    @SerializedName("author")
    public String author;
    @Expose
    @SerializedName("content")
    public String content;
    @Expose
    @SerializedName("balls")
    public String balls;
    @Expose
    @SerializedName("byes")
    public String byes;
    /**
     * Parsed as a LivePastDataModel, whose cricketScore is again a CompletedMatchesModel. Gson
     * recurses through the two types for as many levels as the JSON nests, and stops where a key
     * is absent.
     */
    @Expose
    @SerializedName("cricketCurrentOverDetails")
    public LivePastDataModel cricketCurrentOverDetails;
    @Expose
    @SerializedName("currentRunRate")
    public String currentRunRate;
    @Expose
    @SerializedName("developer_name")
    public String developerName;
    @Expose
    @SerializedName("developer_name_second")
    public String developerNameSecond;
    @Expose
    @SerializedName("fours")
    public String fours;
    /**
     * The Java name differs from the key google_id. Renaming the field does not affect parsing,
     * but editing the annotation string changes which key is read.
     */
    @Expose
    @SerializedName("google_id")
    public String googleid;
    /**
     * Boxed Integer that is null when the key is absent or JSON null, so unboxing it into an int
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("id")
    public Integer id;
    /**
     * Boxed Boolean, like isRateDialog and isUserDialog. It is null when absent, so testing it
     * directly in an if can throw NullPointerException, while Boolean.TRUE.equals(isAdDialog) is
     * simply false for null.
     */
    @Expose
    @SerializedName("is_ad_dialog")
    public Boolean isAdDialog;
    @Expose
    @SerializedName("is_back_press_count")
    public String isBackPressCount;
    @Expose
    @SerializedName("is_normal_ad_count")
    public String isNormalAdCount;
    @Expose
    @SerializedName("is_rate_dialog")
    public Boolean isRateDialog;
    @Expose
    @SerializedName("is_user_dialog")
    public Boolean isUserDialog;

    /**
     * These availability keys are Strings, unlike the Boolean dialog flags, so callers compare
     * their text instead of testing a truth value. Gson stores a JSON true here as the string
     * "true".
     */
    @Expose
    @SerializedName("is_advertise_available")
    public String is_advertise_available;
    @Expose
    @SerializedName("is_info_available")
    public String is_info_available;
    @Expose
    @SerializedName("is_play_store")
    public String is_play_store;
    @Expose
    @SerializedName("legByes")
    public String legByes;
    @Expose
    @SerializedName("maiden")
    public String maiden;
    @Expose
    @SerializedName("matchDesc")
    public String matchDesc;
    @Expose
    @SerializedName("match_name")
    public String matchName;
    /**
     * noBall and noBalls are two separate keys bound to two separate fields. Filling one never
     * touches the other.
     */
    @Expose
    @SerializedName("noBall")
    public String noBall;
    @Expose
    @SerializedName("noBalls")
    public String noBalls;
    /**
     * Kept as the literal JSON text, so a number written 12.3 arrives as "12.3", with no rounding
     * or validation in this class.
     */
    @Expose
    @SerializedName("overs")
    public String overs;
    @Expose
    @SerializedName("penalties")
    public String penalties;
    @Expose
    @SerializedName("requiredRunRate")
    public String requiredRunRate;
    @Expose
    @SerializedName("runs")
    public String runs;
    @Expose
    @SerializedName("sixes")
    public String sixes;
    /**
     * Parsed into a NewsNameIdModel when the key holds an object, and null when the key is absent.
     */
    @Expose
    @SerializedName("source")
    public NewsNameIdModel source;
    /**
     * startTime, time, date and publishedAt are plain strings. No parsing or format check happens
     * in this class.
     */
    @Expose
    @SerializedName("startTime")
    public String startTime;
    @Expose
    @SerializedName("status")
    public String status;
    @Expose
    @SerializedName("strikeRate")
    public String strikeRate;
    @Expose
    @SerializedName("t1Flag")
    public String t1Flag;
    @Expose
    @SerializedName("t1Name")
    public String t1Name;
    @Expose
    @SerializedName("t1ShortName")
    public String t1ShortName;
    /**
     * Gson matches the key text exactly, spelling and case included, so this field fills only from
     * a key written t2Falg. The getter and setter carry the same spelling.
     */
    @Expose
    @SerializedName("t2Falg")
    public String t2Falg;
    @Expose
    @SerializedName("t2Name")
    public String t2Name;
    @Expose
    @SerializedName("t2ShortName")
    public String t2ShortName;
    /**
     * team1 and team2 are bound to different keys from t1Name and t2Name, and this class never
     * copies one pair into the other.
     */
    @Expose
    @SerializedName("team1")
    public String team1;
    @Expose
    @SerializedName("team2")
    public String team2;
    @Expose
    @SerializedName("time")
    public String time;
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("total")
    public String total;
    @Expose
    @SerializedName("tourName")
    public String tourName;
    @Expose
    @SerializedName("type")
    public String type;
    @Expose
    @SerializedName("url")
    public String url;
    @Expose
    @SerializedName("user_dialog_text")
    public String userDialogText;
    @Expose
    @SerializedName("user_dialog_url")
    public String userDialogUrl;
    @Expose
    @SerializedName("venue")
    public String venue;

    @Expose
    @SerializedName("wickets")
    public String wickets;
    @Expose
    @SerializedName("wides")
    public String wides;
    @Expose
    @SerializedName("urlToImage")
    public String urlToImage;
    /**
     * A JSON array of strings becomes an ArrayList, an empty array gives an empty list, and an
     * absent key leaves null, so callers must tell null apart from empty.
     */
    @Expose
    @SerializedName("team1_player")
    public ArrayList<String> team1Player;
    @Expose
    @SerializedName("team2_player")
    public ArrayList<String> team2Player;

    /**
     * The explicit null matches the default. Gson builds the object through the no-arg
     * constructor, so initializers run first and only keys present in the JSON overwrite fields.
     */
    @Expose
    @SerializedName("exit")
    public ArrayList<HomeExitModel> exit = null;
    @Expose
    @SerializedName("home")
    public ArrayList<HomeExitModel> home = null;

    /**
     * innings and t2Score hold SubCategoryModel elements while t1Score holds
     * LiveFirstTeamScoreModel, so code walking both team scores cannot treat the two lists as one
     * element type.
     */
    @Expose
    @SerializedName("innings")
    public ArrayList<SubCategoryModel> innings = null;
    @Expose
    @SerializedName("img1")
    public ArrayList<String> img1 = null;
    @Expose
    @SerializedName("img2")
    public ArrayList<String> img2 = null;
    @Expose
    @SerializedName("t1Score")
    public ArrayList<LiveFirstTeamScoreModel> t1Score = null;
    @Expose
    @SerializedName("t2Score")
    public ArrayList<SubCategoryModel> t2Score = null;
    /**
     * dev_name, developer_name and developer_name_second are three independent keys bound to three
     * fields.
     */
    @Expose
    @SerializedName("dev_name")
    public String devName;
    @Expose
    @SerializedName("econ")
    public String econ;
    @Expose
    @SerializedName("user_dialog_img")
    public String user_dialog_img;
    /**
     * The key is user_dialog_update_text, while the Java name drops the underscores. Gson reads
     * the key, so the Java name alone can be changed freely.
     */
    @Expose
    @SerializedName("user_dialog_update_text")
    public String userdialogupdatetext;
    @Expose
    @SerializedName("date")
    public String date;
    /**
     * Same null-versus-empty rule as the team player lists.
     */
    @Expose
    @SerializedName("prediction_team1")
    public ArrayList<String> predictionTeam1;
    @Expose
    @SerializedName("prediction_team2")
    public ArrayList<String> predictionTeam2;
    @Expose
    @SerializedName("rate_text")
    public String rate_text;
    @Expose
    @SerializedName("usr_dialog_btn")
    public String usrDialogBtn;
    @Expose
    @SerializedName("publishedAt")
    public String publishedAt;
    @Expose
    @SerializedName("description")
    public String description;

    /**
     * This and every accessor below simply return or assign the public field, with no copying or
     * checks. A list or nested object obtained from a getter is the stored instance, so edits to
     * it change this model.
     */
    public String getPublishedAt() {
        return publishedAt;
    }

    public void setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    /**
     * Returns null when the exit key was absent, so iterate only after a null check.
     */
    public ArrayList<HomeExitModel> getExit() {
        return exit;
    }

    public void setExit(ArrayList<HomeExitModel> exit) {
        this.exit = exit;
    }

    public ArrayList<HomeExitModel> getHome() {
        return home;
    }

    /**
     * Assigns the same home field that getHome returns.
     */
    public void setHomeExitModel(ArrayList<HomeExitModel> home) {
        this.home = home;
    }

    public String getUsrDialogBtn() {
        return usrDialogBtn;
    }

    public void setUsrDialogBtn(String usrDialogBtn) {
        this.usrDialogBtn = usrDialogBtn;
    }

    public String getRate_text() {
        return rate_text;
    }

    public void setRate_text(String rate_text) {
        this.rate_text = rate_text;
    }

    public ArrayList<String> getPredictionTeam1() {
        return predictionTeam1;
    }

    public void setPredictionTeam1(ArrayList<String> predictionTeam1) {
        this.predictionTeam1 = predictionTeam1;
    }

    public ArrayList<String> getPredictionTeam2() {
        return predictionTeam2;
    }

    public void setPredictionTeam2(ArrayList<String> predictionTeam2) {
        this.predictionTeam2 = predictionTeam2;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getUserDialogText() {
        return userDialogText;
    }

    public void setUserDialogText(String userDialogText) {
        this.userDialogText = userDialogText;
    }

    public String getUserDialogUrl() {
        return userDialogUrl;
    }

    public void setUserDialogUrl(String userDialogUrl) {
        this.userDialogUrl = userDialogUrl;
    }

    public String getUserdialogupdatetext() {
        return userdialogupdatetext;
    }

    public void setUserdialogupdatetext(String userdialogupdatetext) {
        this.userdialogupdatetext = userdialogupdatetext;
    }

    public String getUser_dialog_img() {
        return user_dialog_img;
    }

    public void setUser_dialog_img(String user_dialog_img) {
        this.user_dialog_img = user_dialog_img;
    }

    /**
     * Returns the boxed value as stored, null included.
     */
    public Boolean getIsUserDialog() {
        return isUserDialog;
    }

    public void setIsUserDialog(Boolean isUserDialog) {
        this.isUserDialog = isUserDialog;
    }

    public Boolean getIsRateDialog() {
        return isRateDialog;
    }

    public void setIsRateDialog(Boolean isRateDialog) {
        this.isRateDialog = isRateDialog;
    }

    public String getEcon() {
        return econ;
    }

    public void setEcon(String econ) {
        this.econ = econ;
    }

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public String getAddType() {
        return addType;
    }

    public void setAddType(String addType) {
        this.addType = addType;
    }

    public String getAdDialogTime() {
        return adDialogTime;
    }

    public void setAdDialogTime(String adDialogTime) {
        this.adDialogTime = adDialogTime;
    }

    public String getIsBackPressCount() {
        return isBackPressCount;
    }

    public void setIsBackPressCount(String isBackPressCount) {
        this.isBackPressCount = isBackPressCount;
    }

    public String getIsNormalAdCount() {
        return isNormalAdCount;
    }

    public void setIsNormalAdCount(String isNormalAdCount) {
        this.isNormalAdCount = isNormalAdCount;
    }

    public Boolean getIsAdDialog() {
        return isAdDialog;
    }

    public void setIsAdDialog(Boolean isAdDialog) {
        this.isAdDialog = isAdDialog;
    }

    public String getGoogleid() {
        return googleid;
    }

    public void setGoogleid(String googleid) {
        this.googleid = googleid;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getT2Falg() {
        return t2Falg;
    }

    public void setT2Falg(String t2Falg) {
        this.t2Falg = t2Falg;
    }

    public String getT1Flag() {
        return t1Flag;
    }

    public void setT1Flag(String t1Flag) {
        this.t1Flag = t1Flag;
    }

    public void setApp_version_code(String app_version_code) {
        this.app_version_code = app_version_code;
    }

    public String getApp_version_code() {
        return app_version_code;
    }

    public String getDeveloperNameSecond() {
        return developerNameSecond;
    }

    public void setDeveloperNameSecond(String developerNameSecond) {
        this.developerNameSecond = developerNameSecond;
    }

    public String getDeveloperName() {
        return developerName;
    }

    public void setDeveloperName(String developerName) {
        this.developerName = developerName;
    }

    public String getIs_play_store() {
        return is_play_store;
    }

    public void setIs_play_store(String is_play_store) {
        this.is_play_store = is_play_store;
    }

    public String getIs_info_available() {
        return is_info_available;
    }

    public void setIs_info_available(String is_info_available) {
        this.is_info_available = is_info_available;
    }

    public String getIs_advertise_available() {
        return is_advertise_available;
    }

    public void setIs_advertise_available(String is_advertise_available) {
        this.is_advertise_available = is_advertise_available;
    }

    public ArrayList<String> getTeam1Player() {
        return team1Player;
    }

    public void setTeam1Player(ArrayList<String> team1Player) {
        this.team1Player = team1Player;
    }

    public ArrayList<String> getTeam2Player() {
        return team2Player;
    }

    public void setTeam2Player(ArrayList<String> team2Player) {
        this.team2Player = team2Player;
    }

    public String getBalls() {
        return balls;
    }

    public void setBalls(String balls) {
        this.balls = balls;
    }

    public String getByes() {
        return byes;
    }

    public void setByes(String byes) {
        this.byes = byes;
    }

    /**
     * Returns the nested object itself, so setting values on it alters the data this model holds.
     */
    public LivePastDataModel getCricketCurrentOverDetails() {
        return cricketCurrentOverDetails;
    }

    public void setCricketCurrentOverDetails(LivePastDataModel cricketCurrentOverDetails) {
        this.cricketCurrentOverDetails = cricketCurrentOverDetails;
    }

    public String getCurrentRunRate() {
        return currentRunRate;
    }

    public void setCurrentRunRate(String currentRunRate) {
        this.currentRunRate = currentRunRate;
    }

    public String getFours() {
        return fours;
    }

    public void setFours(String fours) {
        this.fours = fours;
    }

    public String getLegByes() {
        return legByes;
    }

    public void setLegByes(String legByes) {
        this.legByes = legByes;
    }

    public String getMaiden() {
        return maiden;
    }

    public void setMaiden(String maiden) {
        this.maiden = maiden;
    }

    public String getMatchDesc() {
        return matchDesc;
    }

    public void setMatchDesc(String matchDesc) {
        this.matchDesc = matchDesc;
    }

    public String getMatchName() {
        return matchName;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public String getNoBall() {
        return noBall;
    }

    public void setNoBall(String noBall) {
        this.noBall = noBall;
    }

    public String getNoBalls() {
        return noBalls;
    }

    public void setNoBalls(String noBalls) {
        this.noBalls = noBalls;
    }

    public String getOvers() {
        return overs;
    }

    public void setOvers(String overs) {
        this.overs = overs;
    }

    public String getPenalties() {
        return penalties;
    }

    public void setPenalties(String penalties) {
        this.penalties = penalties;
    }

    public String getRequiredRunRate() {
        return requiredRunRate;
    }

    public void setRequiredRunRate(String requiredRunRate) {
        this.requiredRunRate = requiredRunRate;
    }

    public String getRuns() {
        return runs;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    public String getSixes() {
        return sixes;
    }

    public void setSixes(String sixes) {
        this.sixes = sixes;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStrikeRate() {
        return strikeRate;
    }

    public void setStrikeRate(String strikeRate) {
        this.strikeRate = strikeRate;
    }

    public String getT1Name() {
        return t1Name;
    }

    public void setT1Name(String t1Name) {
        this.t1Name = t1Name;
    }

    public String getT1ShortName() {
        return t1ShortName;
    }

    public void setT1ShortName(String t1ShortName) {
        this.t1ShortName = t1ShortName;
    }

    public String getT2Name() {
        return t2Name;
    }

    public void setT2Name(String t2Name) {
        this.t2Name = t2Name;
    }

    public String getT2ShortName() {
        return t2ShortName;
    }

    public void setT2ShortName(String t2ShortName) {
        this.t2ShortName = t2ShortName;
    }

    public String getTeam1() {
        return team1;
    }

    public void setTeam1(String team1) {
        this.team1 = team1;
    }

    public String getTeam2() {
        return team2;
    }

    public void setTeam2(String team2) {
        this.team2 = team2;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTourName() {
        return tourName;
    }

    public void setTourName(String tourName) {
        this.tourName = tourName;
    }

    /**
     * The only accessor with logic. When AppUtils.isEmptyOrZero(type) is true it returns the
     * literal "0"; otherwise it returns the stored string unchanged. Gson reads and writes the
     * field, not this getter, so serialized JSON and direct reads of the public field can show a
     * value that this method would report as "0".
     */
    public String getType() {
        if (AppUtils.isEmptyOrZero(type)) {
            return "0";
        }
        return type;
    }

    /**
     * Stores the raw value with no normalizing; the "0" substitution happens only when read back
     * through getType.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public String getWickets() {
        return wickets;
    }

    public void setWickets(String wickets) {
        this.wickets = wickets;
    }

    public String getWides() {
        return wides;
    }

    public void setWides(String wides) {
        this.wides = wides;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getUrlToImage() {
        return urlToImage;
    }

    public void setUrlToImage(String urlToImage) {
        this.urlToImage = urlToImage;
    }

    public NewsNameIdModel getSource() {
        return source;
    }

    public void setSource(NewsNameIdModel source) {
        this.source = source;
    }

    public ArrayList<String> getImg1() {
        return img1;
    }

    public void setImg1(ArrayList<String> img1) {
        this.img1 = img1;
    }

    public ArrayList<String> getImg2() {
        return img2;
    }

    public void setImg2(ArrayList<String> img2) {
        this.img2 = img2;
    }

    /**
     * May return null when the payload had no t1Score key.
     */
    public ArrayList<LiveFirstTeamScoreModel> getT1Score() {
        return t1Score;
    }

    public void setT1Score(ArrayList<LiveFirstTeamScoreModel> t1Score) {
        this.t1Score = t1Score;
    }

    /**
     * Elements are SubCategoryModel, the same type innings uses, not the LiveFirstTeamScoreModel
     * type of getT1Score.
     */
    public ArrayList<SubCategoryModel> getT2Score() {
        return t2Score;
    }

    public void setT2Score(ArrayList<SubCategoryModel> t2Score) {
        this.t2Score = t2Score;
    }

    public ArrayList<SubCategoryModel> getInnings() {
        return innings;
    }

    public void setInnings(ArrayList<SubCategoryModel> innings) {
        this.innings = innings;
    }

    /**
     * Plain passthrough; null when the description key is missing.
     */
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
