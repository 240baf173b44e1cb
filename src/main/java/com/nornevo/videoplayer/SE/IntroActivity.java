/*
 * Shows a one-time intro screen. On the first launch it waits for a tap on the start area, then
 * stores a marker string in the "MyPref" shared preferences and opens SplashActivity. On later
 * launches the stored marker sends it straight to SplashActivity without showing the intro. Both
 * the key and the stored value must be "intro_complete" for the skip to happen.
 */
package com.nornevo.videoplayer.SE;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.nornevo.videoplayer.R;

public class IntroActivity extends AppCompatActivity {
    private String temp_intro_complete;
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    RelativeLayout rlStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);     getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        pref = this.getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        // The empty default never equals the marker, so a fresh install, with no key yet, always
        // shows the intro.
        temp_intro_complete = pref.getString("intro_complete", "");
        editor = pref.edit();

        if (temp_intro_complete.equals("intro_complete")) {
            Intent intent = new Intent(this,SplashActivity.class);
            // This activity is finished here, so back from the next screen does not return to an
            // intro whose start button has no listener.
            startActivity(intent);
            finish();
        } else {
            rlStart=findViewById(R.id.rlStart);
            rlStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The marker is written before SplashActivity starts, so the next launch of
                    // this activity takes the branch above.
                    editor.putString("intro_complete", "intro_complete");
                    editor.apply();
                    Intent myIntent = new Intent(IntroActivity.this, SplashActivity.class);
                    myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(myIntent);
                }
            });

        }

    }
    @Override
    public void onBackPressed() {
        // Back press is ignored on this screen.
    }
}
