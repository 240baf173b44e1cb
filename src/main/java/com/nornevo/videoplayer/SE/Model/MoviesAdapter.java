/*
 * RecyclerView adapter that lists cross-promoted apps from the static list
 * Common.crossPlatformData, showing each entry's name and a logo loaded with Picasso, and opening
 * the entry's store page on tap. It keeps no copy of the data: onBindViewHolder and getItemCount
 * read the shared list on every call, so the list must be filled before the adapter is attached.
 * Changes to the list only appear once RecyclerView rebinds. The Adcount string given at
 * construction decides whether the list is cut to three rows.
 */
package com.nornevo.videoplayer.SE.Model;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornevo.videoplayer.R;
import com.squareup.picasso.Picasso;

public class MoviesAdapter extends RecyclerView.Adapter<MoviesAdapter.MyViewHolder> {
        Context context;
        String Adcount;

       public MoviesAdapter(Context context, String adcount) {
               this.context = context;
               this.Adcount = adcount;

               }

@NonNull
        @Override
public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ad, parent, false);

        return new MyViewHolder(view);
        }

@Override
public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Selecting the TextView lets a marquee-style ellipsize scroll, if the item_ad layout sets
        // one; it does not change the text.
        holder.textView.setSelected(true);
        holder.textView.setText(Common.crossPlatformData.get(position).getAppName());
        Picasso.get()
        .load(Common.crossPlatformData.get(position).getLogo())
        .into(holder.imageView);

        holder.imageView.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View view) {
        final Uri uri = Uri.parse("market://details?id=" + Common.crossPlatformData.get(position).getPackageName());
final Intent appstoreIntent = new Intent(Intent.ACTION_VIEW, uri);

        try {
        context.startActivity(appstoreIntent);
        } catch (ActivityNotFoundException ex) {
        Toast.makeText(context, " Unable to find market app", Toast.LENGTH_LONG).show();
        }
        }
        });

        // The install view repeats the logo's click handling, so both open the same store page.
        holder.install1.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View view) {
        final Uri uri = Uri.parse("market://details?id=" + Common.crossPlatformData.get(position).getPackageName());
final Intent appstoreIntent = new Intent(Intent.ACTION_VIEW, uri);

        try {
        context.startActivity(appstoreIntent);
        } catch (ActivityNotFoundException ex) {
        Toast.makeText(context, " Unable to find market app", Toast.LENGTH_LONG).show();
        }

        }
        });
 }
@Override
public int getItemCount() {

        // Adcount "3" limits the list to its first three entries
        if(Adcount.matches("3")){
               // Math.min keeps the count from exceeding the list size: with 2 entries and Adcount
               // "3" it returns 2, not 3.
               return Math.min(3, Common.crossPlatformData.size());
               }else {

               return Common.crossPlatformData.size();
               }
        }

public class MyViewHolder extends RecyclerView.ViewHolder {
    ImageView imageView;
    TextView textView;
    RelativeLayout install1;

    public MyViewHolder(View view) {
        super(view);
        imageView = view.findViewById(R.id.img);
        textView = view.findViewById(R.id.name);
        install1 = view.findViewById(R.id.install1);
    }
}
}
