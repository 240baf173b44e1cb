package com.nornevo.videoplayer.model;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One video of the media store; the getters give the text that the lists and dialogs show.
 */
public class VideoItem {
    private final String displayName;
    private final String data;
    private final long durationMs;
    private final long sizeBytes;
    private final long dateAddedSeconds;

    public VideoItem(String displayName, String data, long durationMs, long sizeBytes, long dateAddedSeconds) {
        this.displayName = displayName;
        this.data = data;
        this.durationMs = durationMs;
        this.sizeBytes = sizeBytes;
        this.dateAddedSeconds = dateAddedSeconds;
    }

    public String getDISPLAY_NAME() {
        return displayName;
    }

    /**
     * The file's path.
     */
    public String getDATA() {
        return data;
    }

    /**
     * m:ss, or h:mm:ss from an hour on.
     */
    public String getDURATION() {
        long seconds = durationMs / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * KB below one megabyte, MB from there on.
     */
    public String getSIZE() {
        if (sizeBytes >= 1024 * 1024) {
            return String.format(Locale.US, "%.1f MB", sizeBytes / (1024.0 * 1024.0));
        }
        return String.format(Locale.US, "%d KB", sizeBytes / 1024);
    }

    public String getDATE() {
        return new SimpleDateFormat("dd MMM yyyy", Locale.US).format(new Date(dateAddedSeconds * 1000));
    }
}
