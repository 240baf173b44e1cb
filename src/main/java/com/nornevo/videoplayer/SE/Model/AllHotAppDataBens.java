/*
 * Plain data holder for one app entry, with no JSON annotations; every value is a String set and
 * read through matching accessors. Unlike the annotated app records it adds a CatArrayName field.
 */
package com.nornevo.videoplayer.SE.Model;

public class AllHotAppDataBens {
    /**
     * Fields are package-private, so classes in this package can read or change them directly,
     * bypassing the setters; all start null.
     */
    String AId;
    String AppName;
    String PackageName;
    String DAId;
    String Downloads;
    String Views;
    String PromoBanner;
    String Logo;
    String ShortDiscription;
    String Icon;
    String TId;
    /**
     * Extra field with no counterpart in the annotated JSON records.
     */
    String CatArrayName;
    String PrimaryLogos;
    String ssbanner;

    public String getSsbanner() {
        return ssbanner;
    }

    public void setSsbanner(String ssbanner) {
        this.ssbanner = ssbanner;
    }

    public String getPrimaryLogos() {
        return PrimaryLogos;
    }

    public void setPrimaryLogos(String primaryLogos) {
        // No this prefix is needed because the capitalised field name differs from the parameter
        // name.
        PrimaryLogos = primaryLogos;
    }

    public String getTId() {
        return TId;
    }

    /**
     * setTId takes tId but writes the field TId; only case tells them apart, so a lowercase slip
     * would just reassign the parameter.
     */
    public void setTId(String tId) {
        TId = tId;
    }

    public String getCatArrayName() {
        return CatArrayName;
    }

    public void setCatArrayName(String catArrayName) {
        CatArrayName = catArrayName;
    }

    public String getAId() {
        return AId;
    }

    public void setAId(String aId) {
        AId = aId;
    }

    public String getAppName() {
        return AppName;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }

    public String getPackageName() {
        return PackageName;
    }

    public void setPackageName(String packageName) {
        PackageName = packageName;
    }

    public String getDAId() {
        return DAId;
    }

    public void setDAId(String dAId) {
        DAId = dAId;
    }

    public String getDownloads() {
        return Downloads;
    }

    public void setDownloads(String downloads) {
        Downloads = downloads;
    }

    public String getViews() {
        return Views;
    }

    public void setViews(String views) {
        Views = views;
    }

    public String getPromoBanner() {
        return PromoBanner;
    }

    public void setPromoBanner(String promoBanner) {
        PromoBanner = promoBanner;
    }

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    public String getShortDiscription() {
        return ShortDiscription;
    }

    public void setShortDiscription(String shortDiscription) {
        ShortDiscription = shortDiscription;
    }

    /**
     * Like every getter here, returns null until the matching setter or a direct field write has
     * run.
     */
    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

}
