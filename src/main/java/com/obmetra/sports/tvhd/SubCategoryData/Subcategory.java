/*
 * One node of the category tree below the top level. Gson fills every field by name. The
 * childcategories field holds nodes of this same class, so the tree nests as deep as the JSON
 * goes.
 */
package com.obmetra.sports.tvhd.SubCategoryData;

import java.io.Serializable;
import java.util.List;

/**
 * A subcategory, or a child category, which has the same shape; one with no child categories
 * leaves the list out, so it is null.
 */
public class Subcategory implements Serializable {
    private String id;
    private String maincatid;
    private String subcatid;
    private String subCatName;
    private String thumbnail;
    /**
     * It has the same element type as the enclosing class, which is why ChildCategoryActivity can
     * show it with SubCategoryActivity's grid.
     */
    private List<Subcategory> childcategories;

    public String getId() {
        return id;
    }

    public String getMaincatid() {
        return maincatid;
    }

    public String getSubcatid() {
        return subcatid;
    }

    public String getSubCatName() {
        return subCatName;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public List<Subcategory> getChildcategories() {
        return childcategories;
    }
}
