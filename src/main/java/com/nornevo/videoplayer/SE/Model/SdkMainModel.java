/*
 * Gson root model for the SDK response: it holds the ad flag, the nested JsonData configuration
 * object and four lists, each bound to its JSON key by @SerializedName. Gson builds the nested
 * object and the list elements from the declared types, so the generic type of each List decides
 * which class is created for its elements.
 */
package com.nornevo.videoplayer.SE.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SdkMainModel {

    @SerializedName("ads_show_flag")
    @Expose
    private String adsShowFlag;
    /**
     * This is a nested JSON object, not a string; it stays null if the key is absent, so callers
     * of getJsonData must check for null before reading config values.
     */
    @SerializedName("json_data")
    @Expose
    private JsonData jsonData;
    @SerializedName("All_hotlink")
    @Expose
    private List<AllHotlink>  allHotlink = null;
    @SerializedName("Accountwise_App")
    @Expose
    private List<AccountwiseApp>  accountwiseApp;
    @SerializedName("Cross_platform_data")
    @Expose
    private List<CrossPlatformDatum>  crossPlatformData;
    /**
     * Each array element becomes a VideoAd; the field starts as null and stays so when the key is
     * missing.
     */
    @SerializedName("video_ads")
    @Expose
    private List<VideoAd>  videoAds = null;

    public String getAdsShowFlag() {
        return adsShowFlag;
    }

    public void setAdsShowFlag(String adsShowFlag) {
        this.adsShowFlag = adsShowFlag;
    }

    public List<AllHotlink>  getAllHotlink() {
        return allHotlink;
    }

    public void setAllHotlink(List<AllHotlink>  allHotlink) {
        this.allHotlink = allHotlink;
    }

    public List<AccountwiseApp>  getAccountwiseApp() {
        return accountwiseApp;
    }

    public void setAccountwiseApp(List<AccountwiseApp>  accountwiseApp) {
        this.accountwiseApp = accountwiseApp;
    }

    public List<CrossPlatformDatum>  getCrossPlatformData() {
        return crossPlatformData;
    }

    public void setCrossPlatformData(List<CrossPlatformDatum>  crossPlatformData) {
        this.crossPlatformData = crossPlatformData;
    }

    public JsonData getJsonData() {
        return jsonData;
    }

    public void setJsonData(JsonData jsonData) {
        this.jsonData = jsonData;
    }

    public List<VideoAd>  getVideoAds() {
        return videoAds;
    }

    public void setVideoAds(List<VideoAd>  videoAds) {
        this.videoAds = videoAds;
    }
}
