/*
 * Shows each Subcategory as a grid cell with name and thumbnail, and on tap goes one level deeper.
 * A subcategory with a child-category list opens ChildCategoryActivity with that whole list in a
 * Bundle. One without it opens IndividualLinkActivity with its three ids. Cells are inflated once
 * and then recycled through a ViewHolder kept in the view's tag, and each bind resets the name,
 * the image and the click listener. The constructor's list is both the ArrayAdapter's data and the
 * cached objects read by getCount and the click handler.
 */
package com.obmetra.sports.tvhd.Adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obmetra.sports.tvhd.ChildCategoryData.ChildCategoryActivity;
import com.obmetra.sports.tvhd.IndividualLinkData.IndividualLinkActivity;
import com.obmetra.sports.tvhd.R;
import com.obmetra.sports.tvhd.SubCategoryData.Subcategory;

import java.io.Serializable;
import java.util.List;

public class GridAdapterSubCat extends ArrayAdapter<Subcategory> {
    Context context;
    List<Subcategory> objects;
    private Handler mHandler;
    AppCompatActivity activity;


    public GridAdapterSubCat(Context context, int resource, List<Subcategory> objects) {
        super(context, resource, objects);
        // Cache context and list
        this.context = context;
        this.objects = objects;
        // Instantiate a new handler
        mHandler = new Handler();
        // Throws ClassCastException if the context passed in is not an AppCompatActivity.
        activity = (AppCompatActivity)context;
    }


    @Override
    public int getCount() {
        // Count comes from the cached list rather than from ArrayAdapter's own bookkeeping.
        return objects.size();
    }

    @Override
    public View getView(final int position, View view, @NonNull ViewGroup parent) {

        final Subcategory item = getItem(position);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ViewHolder holder = null;

        if (view == null) {


            view = inflater.inflate(R.layout.main_grid_item, null);

            holder = new ViewHolder();

            holder.channelImage = view.findViewById(R.id.channel_image);
            holder.channelName = view.findViewById(R.id.channel_name);
            holder.main_ly = view.findViewById(R.id.main_ly);
            holder.background_color=view.findViewById(R.id.background_color);
            view.setTag(holder);
        } else {
            // Reused cells skip inflation and lookups by taking the holder stored on first
            // inflation.
            holder = (ViewHolder) view.getTag();
        }

        holder.channelName.setText(item.getSubCatName());

        // The loader drawable shows until Glide delivers a half-size preview and then the
        // cross-faded full thumbnail, and a new into() on a recycled ImageView replaces its
        // earlier load.
        Glide.with(context).load(item.getThumbnail())
                .thumbnail(0.5f)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.loader_image)
                .into(holder.channelImage);


        holder.main_ly.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Open the child categories if there are any, otherwise the links
                if(item.getChildcategories()!=null)
                {

                    // Only null counts as having no children: an empty list is not null, so it
                    // still opens ChildCategoryActivity, with an empty list.
                    Intent custom=new Intent(context,ChildCategoryActivity.class);
                    Bundle bd=new Bundle();
                    // The cast compiles for any list but fails at runtime unless the list object
                    // is Serializable, for example an ArrayList; its elements must be serializable
                    // too for the Bundle to be marshalled.
                    bd.putSerializable("child_category",(Serializable)item.getChildcategories());
                    custom.putExtras(bd);
                    context.startActivity(custom);

                }


                else {
                    // The branch test uses the item captured at bind time, while the three ids are
                    // read from the list at tap time by position.
                    String id=objects.get(position).getId();
                    String subcat=objects.get(position).getSubcatid();
                    String maincat=objects.get(position).getMaincatid();
                    // Tapping cell 0 sends its getId, getSubcatid and getMaincatid values under
                    // "main_id", "sub_cat" and "main_cat".
                    Intent custom=new Intent(context,IndividualLinkActivity.class);
                    custom.putExtra("main_id",id);
                    custom.putExtra("sub_cat",subcat);
                    custom.putExtra("main_cat",maincat);
                    context.startActivity(custom);
                }

            }
        });



        return view;
    }

    private class ViewHolder {
        ImageView channelImage;
        TextView channelName;
        LinearLayout main_ly;
        RelativeLayout background_color;
    }
}
