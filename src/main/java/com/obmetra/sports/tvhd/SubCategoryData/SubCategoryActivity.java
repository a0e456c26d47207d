/*
 * Shows a list of subcategories carried in the starting Intent rather than fetched, so this screen
 * makes no API request. A subclass changes listExtra to read its list from another extra.
 */
package com.obmetra.sports.tvhd.SubCategoryData;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;

import com.obmetra.sports.tvhd.Adapters.GridAdapterSubCat;
import com.obmetra.sports.tvhd.R;

import java.util.List;

/** The grid of a category's subcategories, which MainGridAdapter puts under "value". */
public class SubCategoryActivity extends AppCompatActivity {
    /** The extra that holds the list to show. */
    protected String listExtra = "value";

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grid);
        // The unchecked cast checks only that the extra is a List; its items are checked when the
        // adapter reads them. A missing extra gives null.
        List<Subcategory> list = (List<Subcategory>) getIntent().getSerializableExtra(listExtra);
        GridView grid = findViewById(R.id.grid);
        grid.setAdapter(new GridAdapterSubCat(this, R.layout.main_grid_item, list));
    }
}
