/*
 * Fills the launcher's two grids with two separate ApiClient requests, one for categories and one
 * for playlists, started together in onCreate. Each grid gets its adapter only when its own answer
 * arrives, so either can fill first. A failed request leaves its grid without an adapter and shows
 * a Toast.
 */
package com.obmetra.sports.tvhd;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;

import com.google.gson.reflect.TypeToken;
import com.obmetra.sports.tvhd.Adapters.GridAdapterPlayList;
import com.obmetra.sports.tvhd.Adapters.MainGridAdapter;
import com.obmetra.sports.tvhd.ChannelPlayListData.Playlist;
import com.obmetra.sports.tvhd.MainCategoryData.Category;

import java.util.List;

/** The launcher: the grid of categories and the grid of playlists, both from the API. */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        GridView categoryGrid = findViewById(R.id.category_grid);
        GridView playlistGrid = findViewById(R.id.playlist_grid);
        // The two requests run on separate threads. If both fail, two Toasts are queued.
        ApiClient.get(this, "categories", new TypeToken<List<Category>>() {}.getType(),
                (List<Category> categories) -> categoryGrid.setAdapter(
                        new MainGridAdapter(this, R.layout.testgrid, categories)));
        ApiClient.get(this, "playlists", new TypeToken<List<Playlist>>() {}.getType(),
                (List<Playlist> playlists) -> playlistGrid.setAdapter(
                        new GridAdapterPlayList(this, R.layout.main_grid_item, playlists)));
    }
}
