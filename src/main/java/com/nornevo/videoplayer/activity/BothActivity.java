/*
 * Full-screen chooser that sends the user to one of two lists: tapping img_all_video starts
 * BrowseDirectoryActivity and tapping img_folder starts MainActivity. Each tap starts a new
 * activity on top of this one, so leaving either list returns here.
 */
package com.nornevo.videoplayer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.nornevo.videoplayer.R;
import com.nornevo.videoplayer.allVideo.BrowseDirectoryActivity;

public class BothActivity extends AppCompatActivity {
    ImageView img_all_video,img_folder;
    FrameLayout native_add,MainContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_both);
        // The fullscreen flag is applied after the layout is inflated and hides the status bar for
        // this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        native_add=findViewById(R.id.native_add);
        MainContainer=findViewById(R.id.MainContainer);
        img_all_video=findViewById(R.id.img_all_video);
        img_folder=findViewById(R.id.img_folder);
        // Neither Intent carries extras, so each target activity builds its own list from scratch.
        img_all_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(BothActivity.this,BrowseDirectoryActivity.class);
                startActivity(intent);
            }
        });
        img_folder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(BothActivity.this,MainActivity.class);
                startActivity(intent);
            }
        });



    }
    @Override
    public void onBackPressed() {
        // Back ends this activity with finish() instead of the inherited handler.
        finish();
    }
}
