/*
 * Exit confirmation screen shown full screen. It loads and shows a beta interstitial and a native
 * ad, draws a "Thank You" title with one letter of each word recoloured, and shows a rating image
 * through Glide. Its yes area closes the task's activities, its no area returns to StartActivity,
 * and its rate area opens this app's own store page. Back is ignored, so the user must leave
 * through one of these choices.
 */
package com.nornevo.videoplayer.SE;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.nornevo.videoplayer.AdsCode.AllAdsKeyPlace;
import com.nornevo.videoplayer.AdsCode.CommonAds;
import com.nornevo.videoplayer.R;
import com.bumptech.glide.Glide;

public class S_ThankyouActivity extends AppCompatActivity implements View.OnClickListener {

    RelativeLayout rlExitYes, rlExitNo;
    LinearLayout llRate;
    FrameLayout native_add, MainContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before setContentView, so these window calls come
        // ahead of the layout.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s__thankyou);
        AllAdsKeyPlace.LoadInterstitialAds(S_ThankyouActivity.this);
        AllAdsKeyPlace.ShowBetaInterstitialAdsOnCreate(S_ThankyouActivity.this);
        CommonAds.NativeAdd(S_ThankyouActivity.this,findViewById(R.id.adsContainer),findViewById(R.id.rlBanner));

        rlExitYes=findViewById(R.id.rlExitYes);
        rlExitNo=findViewById(R.id.rlExitNo);
        llRate=findViewById(R.id.llRate);
        String title = "Thank You";
        // Splitting on spaces gives "Thank" and "You". Each word is appended with a trailing
        // space, so the view ends up showing "Thank You ".
        String[] words = title.split(" ");
        for (int i = 0; i < words.length; i++) {
            SpannableString myspan = new SpannableString(words[i] + " ");
            // The span covers index 1 up to 2 of each piece, which colours the second letter: "h"
            // in "Thank" and "o" in "You". Each word needs at least two characters for this range
            // to be valid.
            myspan.setSpan(new ForegroundColorSpan(Color.parseColor("#CC2655")), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView textView = findViewById(R.id.tv_thankyou);
            textView.append(myspan);
        }

        Glide.with(this).load(R.raw.s_rating).into((ImageView) findViewById(R.id.ratingbar));

        rlExitYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAffinity();
            }
        });

        rlExitNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(S_ThankyouActivity.this,StartActivity.class);
                startActivity(intent);
                // Finishing after the start keeps this screen off the back stack, so back from
                // StartActivity does not return here.
                finish();
            }
        });

        llRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getPackageName returns this app's own package, so the link opens this app's
                // listing.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(S_ThankyouActivity.this, " unable to find market app", Toast.LENGTH_LONG).show();
                }            }
        });

    }

    /**
     * Handles the cancel, exit and rate ids with the same three outcomes as the listeners set in
     * onCreate.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_dialog_cancel:
                startActivity(new Intent(S_ThankyouActivity.this, StartActivity.class));
                finish();
                break;
            case R.id.exit_dialog_exit:
                finishAffinity();
                break;
            case R.id.exit_rate:
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(S_ThankyouActivity.this, " unable to find market app", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }
    @Override
    public void onBackPressed() {
        // Back press is ignored on this screen.
    }
}
