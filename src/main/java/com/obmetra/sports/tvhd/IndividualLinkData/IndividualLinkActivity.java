/*
 * Lists the stream links for one category. Three ids from the starting Intent form the query of a
 * links request sent through ApiClient. Each row shows a link's name, and a tap hands the link's
 * URL to whatever app handles a VIEW intent for it.
 */
package com.obmetra.sports.tvhd.IndividualLinkData;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.obmetra.sports.tvhd.ApiClient;
import com.obmetra.sports.tvhd.R;

import java.util.List;

/**
 * A category's stream links from the API, listed by name; a tap opens the link's URL in the
 * device's player.
 */
public class IndividualLinkActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.links);
        ListView list = findViewById(R.id.links);
        // MainGridAdapter and GridAdapterSubCat put the category's ids under these keys.
        Intent intent = getIntent();
        // A missing extra is appended as the text "null", so the query always carries all three
        // parameters.
        String path = "links?main_id=" + intent.getStringExtra("main_id")
                + "&sub_cat=" + intent.getStringExtra("sub_cat")
                + "&main_cat=" + intent.getStringExtra("main_cat");
        ApiClient.get(this, path, new TypeToken<List<Link>>() {}.getType(), (List<Link> links) -> {
            // With simple_list_item_1, ArrayAdapter shows each row by calling toString on its
            // item, which Link overrides.
            list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, links));
            // The listener indexes the same list the adapter shows, so position maps to the tapped
            // row. If no installed app handles the URL's scheme, startActivity throws
            // ActivityNotFoundException.
            list.setOnItemClickListener((parent, view, position, id) -> startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(links.get(position).getUrl()))));
        });
    }
}
