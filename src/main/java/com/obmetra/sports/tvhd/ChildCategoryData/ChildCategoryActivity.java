/*
 * Reuses SubCategoryActivity's whole screen and only changes the Intent extra the list is read
 * from; the constructor sets it before onCreate runs.
 */
package com.obmetra.sports.tvhd.ChildCategoryData;

import com.obmetra.sports.tvhd.SubCategoryData.SubCategoryActivity;

/**
 * The grid of a subcategory's child categories, which GridAdapterSubCat puts under
 * "child_category"; a child category has a subcategory's shape.
 */
public class ChildCategoryActivity extends SubCategoryActivity {

    public ChildCategoryActivity() {
        listExtra = "child_category";
    }
}
