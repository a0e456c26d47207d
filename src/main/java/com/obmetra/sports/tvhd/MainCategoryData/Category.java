/*
 * A top-level category as Gson fills it from the categories JSON. The ids, name and thumbnail stay
 * strings exactly as sent. The subcategories field nests the next level as Subcategory objects, so
 * one parsed Category carries its whole tree.
 */
package com.obmetra.sports.tvhd.MainCategoryData;

import com.obmetra.sports.tvhd.SubCategoryData.Subcategory;

import java.io.Serializable;
import java.util.List;

/**
 * A top-level category as the API gives it; a category with no subcategories leaves the list
 * out, so it is null.
 */
public class Category implements Serializable {
    private String id;
    private String maincatid;
    private String subcatid;
    private String mainCatName;
    private String thumbnail;
    /**
     * Gson fills this as an ArrayList. Because Subcategory is also Serializable, the whole nested
     * list can go into an Intent extra.
     */
    private List<Subcategory> subcategories;

    public String getId() {
        return id;
    }

    public String getMaincatid() {
        return maincatid;
    }

    public String getSubcatid() {
        return subcatid;
    }

    public String getMainCatName() {
        return mainCatName;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public List<Subcategory> getSubcategories() {
        return subcategories;
    }
}
