/*
 * Gson fills one playlist's id, title and thumbnail from JSON keys of the same names; the class
 * has only getters.
 */
package com.obmetra.sports.tvhd.ChannelPlayListData;

import java.io.Serializable;

/** A video playlist as the API gives it. */
public class Playlist implements Serializable {
    private String playlistid;
    private String title;
    private String thumb;

    public String getPlaylistid() {
        return playlistid;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }
}
