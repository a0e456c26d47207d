/*
 * Runs MainActivity once under Robolectric and prints the names its two grids show, reusing
 * AppTest's helpers. It starts no ApiServer itself, so a server must already be answering at
 * api_url, or each grid's wait fails after about five seconds with the error Toast's text.
 */
package com.obmetra.sports.tvhd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start here: MainActivity under Robolectric, its host, against the API at api_url
 * (the stub API); prints what its two grids show. Not one of the tests: mvn test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws InterruptedException {
        MainActivity main = AppTest.main();
        System.out.println("Categories: " + AppTest.names(main, R.id.category_grid));
        System.out.println("Playlists: " + AppTest.names(main, R.id.playlist_grid));
    }
}
