/*
 * Promo screen placed between the splash and the start screen. When the device is online and the
 * shared promo list has entries, it shows them in a three-column grid through MoviesAdapter with
 * the "All" argument, and its next button opens StartActivity. Otherwise it forwards to
 * StartActivity at once. Back closes the task's activities instead of returning to the splash.
 */
package com.nornevo.videoplayer.SE;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornevo.videoplayer.AdsCode.AllAdsKeyPlace;
import com.nornevo.videoplayer.R;
import com.nornevo.videoplayer.SE.Model.Common;
import com.nornevo.videoplayer.SE.Model.MoviesAdapter;

public class SkipActivity extends AppCompatActivity {
    RecyclerView rvSkip;
    TextView next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ad calls come before the check below, so they run even when the screen forwards at
        // once.
        setContentView(R.layout.activity_skip);          AllAdsKeyPlace.LoadInterstitialAds(SkipActivity.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(SkipActivity.this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Offline or with no promo data it starts StartActivity and finishes, so no grid is built
        // and this screen leaves the back stack.
        if (!isNetworkAvailable() || Common.crossPlatformData.isEmpty()) {
            startActivity(new Intent(SkipActivity.this, StartActivity.class));
            finish();
            return;
        }
        initView();
    }

    private void initView() {
        rvSkip=findViewById(R.id.rvSkip);
        next=findViewById(R.id.next);
        GridLayoutManager l = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        rvSkip.setLayoutManager(l);
        MoviesAdapter adapter = new MoviesAdapter(this, "All");
        rvSkip.setAdapter(adapter);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the early branch, this does not finish, so back from StartActivity can
                // return to this grid.
                startActivity(new Intent(SkipActivity.this, StartActivity.class));
            }
        });
    }
    /**
     * Reports a connection only when an active network exists and reports itself connected; a null
     * active network gives false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    @Override
    public void onBackPressed() {
       finishAffinity();
    }
}
