/*
 * Gson fills a link's display name and stream URL from JSON keys of the same names; only the URL
 * has a getter.
 */
package com.obmetra.sports.tvhd.IndividualLinkData;

import java.io.Serializable;

/** A stream link of a category as the API gives it. */
public class Link implements Serializable {
    private String name;
    private String url;

    /** The name, which the list of links shows. */
    @Override
    public String toString() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
