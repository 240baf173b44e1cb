/*
 * Gson model for one entry of the video_ads array, describing a video and the app it promotes:
 * names, logo, description, download link, playback settings and store-style figures. Every field
 * is a String copied from the JSON as-is, including ones that look numeric, such as skip time,
 * priority, ratio, rating and downloads. Any number parsing, and the handling of its failures, is
 * left to the caller. There is no logic beyond getters and setters.
 */
package com.nornevo.videoplayer.SE.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoAd {

    @SerializedName("video_name")
    @Expose
    private String videoName;

    @SerializedName("video_tag")
    @Expose
    private String videoTag;

    @SerializedName("app_name")
    @Expose
    private String appName;
    @SerializedName("app_logo")
    @Expose
    private String appLogo;
    @SerializedName("app_description")
    @Expose
    private String appDescription;
    @SerializedName("app_download_link")
    @Expose
    private String appDownloadLink;
    /**
     * Kept as text, so a caller needing a number must parse it; Integer.parseInt throws
     * NumberFormatException on an empty or non-numeric value.
     */
    @SerializedName("video_skip_time")
    @Expose
    private String videoSkipTime;
    @SerializedName("priority")
    @Expose
    private String priority;
    /**
     * Stored unparsed; this class does not check its format.
     */
    @SerializedName("video_ratio")
    @Expose
    private String videoRatio;
    @SerializedName("app_rating")
    @Expose
    private String appRating;
    @SerializedName("review_user")
    @Expose
    private String reviewUser;
    @SerializedName("downloads")
    @Expose
    private String downloads;
    @SerializedName("video_url")
    @Expose
    private String videoUrl;

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoTag() {
        return videoTag;
    }

    public void setVideoTag(String videoTag) {
        this.videoTag = videoTag;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppLogo() {
        return appLogo;
    }

    public void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
    }

    public String getAppDescription() {
        return appDescription;
    }

    public void setAppDescription(String appDescription) {
        this.appDescription = appDescription;
    }

    public String getAppDownloadLink() {
        return appDownloadLink;
    }

    public void setAppDownloadLink(String appDownloadLink) {
        this.appDownloadLink = appDownloadLink;
    }

    public String getVideoSkipTime() {
        return videoSkipTime;
    }

    public void setVideoSkipTime(String videoSkipTime) {
        this.videoSkipTime = videoSkipTime;
    }

    /**
     * Returned as a string, so sorting entries by it compares text: "10" sorts before "9" unless
     * the caller converts it to a number first.
     */
    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getVideoRatio() {
        return videoRatio;
    }

    public void setVideoRatio(String videoRatio) {
        this.videoRatio = videoRatio;
    }

    public String getAppRating() {
        return appRating;
    }

    public void setAppRating(String appRating) {
        this.appRating = appRating;
    }

    public String getReviewUser() {
        return reviewUser;
    }

    public void setReviewUser(String reviewUser) {
        this.reviewUser = reviewUser;
    }

    public String getDownloads() {
        return downloads;
    }

    public void setDownloads(String downloads) {
        this.downloads = downloads;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
