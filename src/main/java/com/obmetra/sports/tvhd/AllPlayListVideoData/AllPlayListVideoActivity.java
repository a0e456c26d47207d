/*
 * Shows one playlist's videos in a grid. The playlist id comes in with the starting Intent and
 * goes into the query of a videos request through ApiClient. The list that comes back becomes the
 * grid's adapter on the UI thread, and the grid stays empty until then.
 */
package com.obmetra.sports.tvhd.AllPlayListVideoData;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;

import com.google.gson.reflect.TypeToken;
import com.obmetra.sports.tvhd.Adapters.GridAdapterPlayListVideo;
import com.obmetra.sports.tvhd.ApiClient;
import com.obmetra.sports.tvhd.R;

import java.util.List;

/** The grid of one playlist's videos, from the API. */
public class AllPlayListVideoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grid);
        GridView grid = findViewById(R.id.grid);
        // GridAdapterPlayList puts the playlist's id under this key.
        String playlistid = getIntent().getStringExtra("play_list_video_id");
        // The anonymous TypeToken subclass keeps the List<Video> element type at run time, so Gson
        // builds Video objects rather than maps. A missing extra is appended as the text "null".
        ApiClient.get(this, "videos?playlistid=" + playlistid, new TypeToken<List<Video>>() {}.getType(),
                (List<Video> videos) -> grid.setAdapter(
                        new GridAdapterPlayListVideo(this, R.layout.main_grid_item, videos)));
    }
}
