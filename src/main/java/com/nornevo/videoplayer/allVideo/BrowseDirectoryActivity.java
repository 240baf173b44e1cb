package com.nornevo.videoplayer.allVideo;

import android.os.Bundle;

import com.nornevo.videoplayer.R;
import com.nornevo.videoplayer.activity.VideoListActivity;

/**
 * Every video on the device, from all folders: VideoListActivity with no folder "id", so its
 * MediaQuery reads all buckets.
 */
public class BrowseDirectoryActivity extends VideoListActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("name", getString(R.string.all_videos));
        super.onCreate(savedInstanceState);
    }
}
