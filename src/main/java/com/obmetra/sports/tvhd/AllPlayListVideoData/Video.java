/*
 * Gson fills one video's id, title and thumbnail by reflection, matching JSON keys to these exact
 * field names; the class has only getters.
 */
package com.obmetra.sports.tvhd.AllPlayListVideoData;

import java.io.Serializable;

/** A playlist's YouTube video as the API gives it. */
public class Video implements Serializable {
    private String videoid;
    private String title;
    private String thumb;

    public String getVideoid() {
        return videoid;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }
}
