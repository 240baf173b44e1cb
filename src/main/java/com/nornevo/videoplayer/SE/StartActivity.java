package com.nornevo.videoplayer.SE;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornevo.videoplayer.R;
import com.nornevo.videoplayer.SE.Model.MoviesAdapter;
import com.nornevo.videoplayer.activity.BothActivity;

/**
 * The screen that every start-up path leads to: the first three promoted apps, the way into the
 * player and to more apps; back leads to the exit screen.
 */
public class StartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        RecyclerView rvStart = findViewById(R.id.rvStart);
        rvStart.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        rvStart.setAdapter(new MoviesAdapter(this, "3"));
        findViewById(R.id.btnPlayer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StartActivity.this, BothActivity.class));
            }
        });
        findViewById(R.id.btnMore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StartActivity.this, MoreActivity.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The exit screen's No opens a new StartActivity, so this one is finished.
        startActivity(new Intent(this, S_ThankyouActivity.class));
        finish();
    }
}
