/*
 * Wraps two queries on the external video table of the media store. getfolderList groups the rows
 * by bucket id into folder rows with a count, and getAllVideo turns the rows of one bucket or all
 * of them into VideoItem objects. Both go through query and close the cursor with
 * try-with-resources; a null cursor gives an empty list.
 */
package com.nornevo.videoplayer.model;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's videos from the media store (MediaStore.Video.Media, external).
 */
public class MediaQuery {
    /**
     * The sort orders that VideoListActivity numbers 0 to 7: date new/old, duration long/short,
     * name A-Z/Z-A, size large/small.
     */
    private static final String[] SORT_ORDERS = {
            MediaStore.Video.Media.DATE_ADDED + " DESC",
            MediaStore.Video.Media.DATE_ADDED + " ASC",
            MediaStore.Video.Media.DURATION + " DESC",
            MediaStore.Video.Media.DURATION + " ASC",
            MediaStore.Video.Media.DISPLAY_NAME + " COLLATE NOCASE ASC",
            MediaStore.Video.Media.DISPLAY_NAME + " COLLATE NOCASE DESC",
            MediaStore.Video.Media.SIZE + " DESC",
            MediaStore.Video.Media.SIZE + " ASC"};

    private final Context context;

    public MediaQuery(Context context) {
        this.context = context;
    }

    /**
     * One row of view type 1 for each bucket that holds videos, with its count, in a list that
     * the caller may add to.
     */
    public List<FolderModel> getfolderList() {
        // Insertion order keeps the first-seen order, which follows the query's case-insensitive
        // sort by bucket name, so the folders come out alphabetically; counts is keyed by the same
        // bucket id.
        Map<String, FolderModel> folders = new LinkedHashMap<>();
        Map<String, Integer> counts = new HashMap<>();
        try (Cursor cursor = query(new String[]{MediaStore.Video.Media.BUCKET_ID, MediaStore.Video.Media.BUCKET_DISPLAY_NAME},
                null, null, MediaStore.Video.Media.BUCKET_DISPLAY_NAME + " COLLATE NOCASE ASC")) {
            while (cursor != null && cursor.moveToNext()) {
                String bid = cursor.getString(0);
                // Only a bucket's first row makes its FolderModel, so the folder's name comes from
                // that row.
                if (!folders.containsKey(bid)) {
                    FolderModel folder = new FolderModel();
                    folder.bid = bid;
                    folder.bucket = cursor.getString(1);
                    folder.setViewType(1);
                    folders.put(bid, folder);
                }
                // One per row: three videos in bucket 42 give 1, 2, 3, and size becomes "3" below;
                // every bucket in folders has a count of at least 1.
                counts.merge(bid, 1, Integer::sum);
            }
        }
        for (FolderModel folder : folders.values()) {
            folder.size = String.valueOf(counts.get(folder.bid));
        }
        return new ArrayList<>(folders.values());
    }

    /**
     * The videos of bucket id, or of every bucket when id is null, in sort order 0 to 7.
     */
    public List<VideoItem> getAllVideo(String id, int sortOrder) {
        List<VideoItem> videos = new ArrayList<>();
        // A null id leaves out the selection, so every bucket matches; otherwise the id is bound
        // to the ? placeholder.
        String selection = id == null ? null : MediaStore.Video.Media.BUCKET_ID + "=?";
        String[] selectionArgs = id == null ? null : new String[]{id};
        // sortOrder indexes SORT_ORDERS, so a value outside 0 to 7 throws
        // ArrayIndexOutOfBoundsException before the query runs.
        try (Cursor cursor = query(new String[]{MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATA,
                        MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DATE_ADDED},
                selection, selectionArgs, SORT_ORDERS[sortOrder])) {
            while (cursor != null && cursor.moveToNext()) {
                // Column indexes follow the projection: name, path, duration, size, date added.
                videos.add(new VideoItem(cursor.getString(0), cursor.getString(1), cursor.getLong(2),
                        cursor.getLong(3), cursor.getLong(4)));
            }
        }
        return videos;
    }

    private Cursor query(String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
                selection, selectionArgs, sortOrder);
    }
}
