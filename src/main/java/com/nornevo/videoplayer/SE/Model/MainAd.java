/*
 * Gson model for a JSON object carrying an ad display flag and three lists of entries, with plain
 * getters and setters. It shares these keys with SdkMainModel, so a change to one of the shared
 * keys may need the same change there.
 */
package com.nornevo.videoplayer.SE.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MainAd {

    @SerializedName("ads_show_flag")
    @Expose
    private String adsShowFlag;
    /**
     * The explicit null is the same as the default; a JSON without All_hotlink leaves the field
     * null, not an empty list.
     */
    @SerializedName("All_hotlink")
    @Expose
    private List<AllHotlink>  allHotlink = null;
    @SerializedName("Accountwise_App")
    @Expose
    private List<AccountwiseApp>  accountwiseApp;
    @SerializedName("Cross_platform_data")
    @Expose
    private List<CrossPlatformDatum>  crossPlatformData;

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

}
