/*
 * Turns a list of top-level Category items into grid cells showing each category's name and
 * thumbnail, using the testgrid layout rather than the main_grid_item layout used by the other
 * grid adapters here. A tap opens SubCategoryActivity with the category's subcategory list when it
 * has one, and IndividualLinkActivity with the category's ids when it does not. getView recycles
 * cells through a ViewHolder stored as the view tag and rebinds text, image and listener on each
 * call. The same list backs ArrayAdapter and the cached objects field.
 */
package com.obmetra.sports.tvhd.Adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.obmetra.sports.tvhd.IndividualLinkData.IndividualLinkActivity;
import com.obmetra.sports.tvhd.MainCategoryData.Category;
import com.obmetra.sports.tvhd.R;
import com.obmetra.sports.tvhd.SubCategoryData.SubCategoryActivity;

import java.io.Serializable;
import java.util.List;

public class MainGridAdapter extends ArrayAdapter<Category> {


    Context context;

    List<Category> objects;

    public MainGridAdapter(Context context, int resource,List<Category> objects) {
        super(context, resource, objects);

        this.context=context;

        this.objects=objects;
    }

    @Override
    public int getCount() {
        // The grid requests positions 0 to size minus one of the cached list, so getItem and
        // objects.get stay in range while the list is unchanged.
        return objects.size();
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        final Category item = getItem(position);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ViewHolder holder = null;

        if (view == null) {

            // testgrid must contain channel_image, channel_name, background_color and main_ly, or
            // the holder fields stay null and binding fails.
            view = inflater.inflate(R.layout.testgrid, null);


            holder = new ViewHolder();

            holder.channelImage = view.findViewById(R.id.channel_image);
            holder.channelName = view.findViewById(R.id.channel_name);
            holder.background_color=view.findViewById(R.id.background_color);
            holder.main_ly=view.findViewById(R.id.main_ly);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.channelName.setText(item.getMainCatName());

        // The loader drawable shows while loading, a half-size preview comes first and the full
        // image then cross-fades in; DiskCacheStrategy.ALL keeps both the original and the resized
        // copy on disk.
        Glide.with(context).load(item.getThumbnail())
                .thumbnail(0.5f)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.loader_image)
                .into(holder.channelImage);

        holder.main_ly.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Open the subcategories if there are any, otherwise the links
                if(item.getSubcategories()!=null)
                {

                    Intent custom=new Intent(context,SubCategoryActivity.class);
                    Bundle bd=new Bundle();
                    // The list must be Serializable at runtime, such as an ArrayList, or this cast
                    // throws ClassCastException; it travels under the key "value".
                    bd.putSerializable("value",(Serializable)item.getSubcategories());
                    custom.putExtras(bd);

                    context.startActivity(custom);

                }
                else {
                    // The three ids are read by position when tapped, while the branch above
                    // tested the item bound at getView time.
                    String id=objects.get(position).getId();
                    String subcat=objects.get(position).getSubcatid();
                    String maincat=objects.get(position).getMaincatid();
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
        RelativeLayout background_color;
        LinearLayout main_ly;
    }
}
