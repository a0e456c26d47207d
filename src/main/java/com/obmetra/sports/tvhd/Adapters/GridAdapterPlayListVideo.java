/*
 * Fills grid cells with the title and thumbnail of each Video in a list, and starts YouTubePlayer
 * with the tapped video's id. getView reuses a recycled cell and its ViewHolder tag when the grid
 * offers one, inflates main_grid_item otherwise, and then rebinds the text, the image and a fresh
 * click listener. The constructor's list goes to ArrayAdapter and is also cached in objects, and
 * getCount, getItem and the click handler all read it.
 */
package com.obmetra.sports.tvhd.Adapters;

import android.content.Context;
import android.content.Intent;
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
import com.obmetra.sports.tvhd.AllPlayListVideoData.Video;
import com.obmetra.sports.tvhd.R;
import com.obmetra.sports.tvhd.YouTubePlayer;

import java.util.List;

public class GridAdapterPlayListVideo extends ArrayAdapter<Video> {
    Context context;
    List<Video> objects;

    public GridAdapterPlayListVideo(Context context, int resource, List<Video> objects) {
        super(context, resource, objects);

        // Cache context and list
        this.context = context;
        this.objects = objects;

    }
    @Override
    public int getCount() {
        // The size of the cached list sets how many positions the grid requests, so an empty list
        // shows no cells.
        return objects.size();
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        final Video item = getItem(position);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ViewHolder holder = null;

        // A new cell is inflated only when there is none to recycle; its child lookups are done
        // once and kept in the holder tag.
        if (view == null) {
            view = inflater.inflate(R.layout.main_grid_item, null);

            holder = new ViewHolder();

            holder.channelImage = view.findViewById(R.id.channel_image);
            holder.channelName = view.findViewById(R.id.channel_name);
            holder.main_ly = view.findViewById(R.id.main_ly);
            holder.background_color=view.findViewById(R.id.background_color);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.channelName.setText(item.getTitle());

        // Half-size preview first, full image cross-faded in, and the loader drawable while
        // neither is ready; both the source and the resized result go to the disk cache.
        Glide.with(context).load(item.getThumb())
                .thumbnail(0.5f)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.loader_image)
                .into(holder.channelImage);

        // The position is captured at bind time and the list is read at tap time, so tapping cell
        // 2 passes objects.get(2).getVideoid() as "youtube_video_id".
        holder.main_ly.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent videoPlayerList=new Intent(context, YouTubePlayer.class);
                videoPlayerList.putExtra("youtube_video_id",objects.get(position).getVideoid());
                context.startActivity(videoPlayerList);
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
