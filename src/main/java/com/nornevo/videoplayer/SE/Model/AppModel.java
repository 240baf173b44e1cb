/*
 * Holds an app's name, thumbnail URL, package name and banner URL as Strings, filled either
 * through the four-argument constructor or, after the empty one, through setters.
 */
package com.nornevo.videoplayer.SE.Model;

public class AppModel {
    private String Appname;
    private String thumbnailUrl;
    private String PackageName;
    private String bannerurl;

    public AppModel() {
    }

    /**
     * All four parameters are Strings, so swapping thumbnailUrl and bannerurl compiles silently;
     * the order is name, thumbnail, package, banner.
     */
    public AppModel(String appname, String thumbnailUrl, String packageName, String bannerurl) {
        this.Appname = appname;
        this.thumbnailUrl = thumbnailUrl;
        this.PackageName = packageName;
        this.bannerurl = bannerurl;
    }

    public String getAppname() {
        return Appname;
    }

    public void setAppname(String appname) {
        this.Appname = appname;
    }

    public String getBannerurl() {
        return bannerurl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setBannerurl(String bannerurl) {
        this.bannerurl = bannerurl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getPackageName() {
        return PackageName;
    }

    public void setPackageName(String packageName) {
        PackageName = packageName;
    }
}
