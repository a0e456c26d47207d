/*
 * Binds a list of Playlist items to grid cells that show each playlist's title and thumbnail, and
 * opens AllPlayListVideoActivity for the tapped playlist. The grid calls getCount for the size and
 * then getView for each visible position. getView inflates a cell only when it has none to reuse,
 * keeps the cell's child views in a ViewHolder stored as the view's tag, and refills text, image
 * and click listener on every bind. The constructor passes the same list to ArrayAdapter and also
 * keeps it in objects, so getItem and the click handler both index into it.
 */
package com.obmetra.sports.tvhd.Adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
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
import com.obmetra.sports.tvhd.AllPlayListVideoData.AllPlayListVideoActivity;
import com.obmetra.sports.tvhd.ChannelPlayListData.Playlist;
import com.obmetra.sports.tvhd.R;

import java.util.List;

public class GridAdapterPlayList extends ArrayAdapter<Playlist> {
    Context context;
    List<Playlist> objects;
    AppCompatActivity activity;
    private Handler mHandler;

    public GridAdapterPlayList(Context context, int resource, List<Playlist> objects) {
        super(context, resource, objects);

        // Cache context and list
        this.context = context;
        this.objects = objects;
        // The cast throws ClassCastException unless the adapter is built with an AppCompatActivity
        // as its context.
        activity = (AppCompatActivity)context;
        // Instantiate a new handler
        mHandler = new Handler();

    }
    @Override
    public int getCount() {
        // The count comes from the cached list, so with three playlists the grid asks for
        // positions 0 to 2.
        return objects.size();
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        final Playlist item = getItem(position);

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
            // A recycled cell already carries its holder, so scrolling repeats no findViewById
            // lookups.
            holder = (ViewHolder) view.getTag();
        }

        holder.channelName.setText(item.getTitle());



        // Glide shows the loader drawable first, then a half-size version, then the full image
        // with a cross-fade; calling into() again on a recycled ImageView replaces that view's
        // earlier request.
        Glide.with(context).load(item.getThumb())
                .thumbnail(0.5f)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.loader_image)
                .into(holder.channelImage);

        // The listener is set again on each bind, so a recycled cell acts for its current
        // position; tapping cell 1 sends objects.get(1).getPlaylistid() under
        // "play_list_video_id".
        holder.main_ly.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent videoList=new Intent(context, AllPlayListVideoActivity.class);
                videoList.putExtra("play_list_video_id",objects.get(position).getPlaylistid());
                context.startActivity(videoList);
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
