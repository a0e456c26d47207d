/*
 * Opens a WebView on YouTube's embed page for the video id given in the starting Intent.
 */
package com.obmetra.sports.tvhd;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

/** Plays one YouTube video in a WebView, on YouTube's embed page for its id. */
public class YouTubePlayer extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.player);
        WebView player = findViewById(R.id.player);
        // JavaScript is turned on before loadUrl so the page's scripts run from the first load. A
        // missing id extra loads the embed page for "null".
        player.getSettings().setJavaScriptEnabled(true);
        // GridAdapterPlayListVideo puts the video's id under this key.
        player.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra("youtube_video_id"));
    }
}
