package com.nornevo.videoplayer.SE;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornevo.videoplayer.AdsCode.AllAdsKeyPlace;
import com.nornevo.videoplayer.R;
import com.nornevo.videoplayer.SE.Model.Common;
import com.squareup.picasso.Picasso;

public class MoreActivity extends AppCompatActivity implements View.OnClickListener{
    FrameLayout native_add , MainContainer;
    private Button btnExit;
    private Dialog dialog;
    private TextView mtv_exit_yes, mtv_exit_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        AllAdsKeyPlace.LoadInterstitialAds(MoreActivity.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(MoreActivity.this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        RecyclerView rvList=findViewById(R.id.rvList);
        CustomAdapter adapter=new CustomAdapter();
        // Three columns in vertical orientation place item n in row n/3 and column n%3, so seven
        // apps take rows 0, 1 and 2, with one app alone in the last row.
        rvList.setLayoutManager(new GridLayoutManager(this,3,LinearLayoutManager.VERTICAL,false));
        rvList.setAdapter(adapter);
        // Runs after the adapter is set; it looks up the ad containers and wires the exit button
        // to this activity's onClick.
        initView();
    }

    private void initView() {
        native_add = findViewById(R.id.native_add);
        MainContainer = findViewById(R.id.MainContainer);
        btnExit = findViewById(R.id.btnExit);
        btnExit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the exit button is registered with this listener, which is why its id is the only
        // case handled.
        switch (v.getId()) {
            case R.id.btnExit:
                openExitDialog();
                break;
        }
    }
    private void openExitDialog() {
        dialog = new Dialog(MoreActivity.this);
        dialog.setContentView(R.layout.dialog_exit);
        // With cancelling turned off, back or a tap outside cannot close the dialog, so its yes
        // and no texts are the ways out.
        dialog.setCancelable(false);
        FrameLayout native_add = dialog.findViewById(R.id.native_add);
        FrameLayout MainContainer = dialog.findViewById(R.id.MainContainer);
        mtv_exit_yes = dialog.findViewById(R.id.tv_exit_yes);
        mtv_exit_no = dialog.findViewById(R.id.tv_exit_no);
        mtv_exit_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity finishes this activity and those below it in the task that share
                // its affinity, so the app closes rather than returning to an earlier screen.
                finishAffinity();
            }
        });
        mtv_exit_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    @Override
    public void onBackPressed() {
        // Back closes only this screen and returns to whichever screen opened it.
        finish();
    }

    /**
     * Reads the shared Common.crossPlatformData list directly on every call, so a change to that
     * list while the grid is shown must be followed by a notify call on this adapter.
     */
    class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.MyViewHolder>
    {

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ad,parent,false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder,final int position) {
            // Marks the name view as selected, which a TextView with marquee ellipsizing needs
            // before long text starts to scroll.
            holder.textView.setSelected(true);
            holder.textView.setText(Common.crossPlatformData.get(position).getAppName());
            Picasso.get()
                    .load(  Common.crossPlatformData.get(position).getLogo())
                    .into(  holder.imageView);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Uri uri = Uri.parse("market://details?id=" +  Common.crossPlatformData.get(position).getPackageName());
                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    try
                    {
                        startActivity(myAppLinkToMarket);
                    }
                    catch (ActivityNotFoundException e)
                    {
                        Toast.makeText(MoreActivity.this, " Unable to find market app", Toast.LENGTH_LONG).show();
                    }
                }
            });
            // The install area repeats the icon's action, so both targets open the same store
            // page.
            holder.install1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Uri uri = Uri.parse("market://details?id=" +  Common.crossPlatformData.get(position).getPackageName());
                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    try
                    {
                        startActivity(myAppLinkToMarket);
                    }
                    catch (ActivityNotFoundException e)
                    {
                        Toast.makeText(MoreActivity.this, " Unable to find market app", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count follows the shared list, so an empty list gives an empty grid.
            return Common.crossPlatformData.size();
        }

        public  class MyViewHolder extends RecyclerView.ViewHolder
        {
            ImageView imageView;
            TextView textView;
            RelativeLayout install1;
            public MyViewHolder(View itemView)
            {
                super(itemView);
                imageView=itemView.findViewById(R.id.img);
                textView=itemView.findViewById(R.id.name);
                install1=itemView.findViewById(R.id.install1);
            }
        }
    }
}
