package com.nornevo.videoplayer.model;

/**
 * One row of the folder list: a media store bucket with its video count (view type 1), or a
 * placeholder row (view type 2) that MainActivity inserts itself.
 */
public class FolderModel {
    public String bid;
    public String bucket;
    public String size;
    private int viewType;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
