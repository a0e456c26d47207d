/*
 * Drives the app's screens under Robolectric against ApiServer, which is started on port 8080 from
 * stubs/data.json before each test and stopped after it. A test starts MainActivity and waits for
 * ApiClient's background thread by idling the main looper until a view has its adapter. It then
 * reads the names the cells show and taps a cell. Robolectric only records the Intent a tap
 * starts, so the test starts the named activity by hand. The expected names and ids are those in
 * the data file.
 */
package com.obmetra.sports.tvhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.obmetra.sports.tvhd.AllPlayListVideoData.AllPlayListVideoActivity;
import com.obmetra.sports.tvhd.ChildCategoryData.ChildCategoryActivity;
import com.obmetra.sports.tvhd.IndividualLinkData.IndividualLinkActivity;
import com.obmetra.sports.tvhd.SubCategoryData.SubCategoryActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.ApiServer;

/** The app's jobs, each from the screen that leads to it, against the stub API and its data. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * A new server is made for each test, so one test stopping it early doesn't affect the next.
     */
    private HttpServer api;

    @Before
    public void startApi() throws Exception {
        // Port 8080 must be free. The data path is relative to the working directory.
        api = ApiServer.start("stubs/data.json");
    }

    @After
    public void stopApi() {
        api.stop(0);
    }

    /** Runs the main looper until done, that is until the API has answered. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds, and it returns silently on timeout, so
        // callers must assert afterwards. The sleep lets the request thread finish, and idle runs
        // the Runnable it posted with runOnUiThread.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The grid or list of that id, once it has its adapter. */
    static AdapterView<?> await(Activity activity, int id) throws InterruptedException {
        AdapterView<?> view = activity.findViewById(id);
        idleUntil(() -> view.getAdapter() != null);
        // The failure message is the latest Toast's text, so a failed request shows why the
        // adapter is missing.
        assertNotNull(ShadowToast.getTextOfLatestToast(), view.getAdapter());
        return view;
    }

    /** The names that the cells of a grid or the rows of a list show. */
    static List<String> names(Activity activity, int id) throws InterruptedException {
        AdapterView<?> grid = await(activity, id);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getCount(); i++) {
            // getView with a null convertView inflates a fresh cell, so the grid needs no layout
            // pass.
            View cell = grid.getAdapter().getView(i, null, grid);
            // Rows of the links list are themselves TextViews. Grid cells hold their name in
            // channel_name.
            TextView name = cell instanceof TextView ? (TextView) cell : cell.findViewById(R.id.channel_name);
            names.add(name.getText().toString());
        }
        return names;
    }

    /** Taps a cell of the activity's grid and gives the intent that the tap started. */
    static Intent tap(Activity activity, int id, int position) throws InterruptedException {
        AdapterView<?> grid = await(activity, id);
        // This clicks the cell view, not the AdapterView item, so it fires only a listener set on
        // the cell itself. For a list using setOnItemClickListener, call performItemClick, as
        // linksListOnlyTheirCategoryAndPlay does.
        grid.getAdapter().getView(position, null, grid).performClick();
        // Gives null if the tap started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    static <A extends Activity> A start(Class<A> type, Intent intent) {
        // Checks that the Intent targets the expected class before building it, so a tap that
        // opens the wrong screen fails here. An Intent without a component throws
        // NullPointerException.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup runs create, start, resume and visible, so onCreate has already sent any API
        // request.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startShowsCategoriesAndPlaylists() throws Exception {
        MainActivity main = main();
        assertEquals(Arrays.asList("Football", "Cricket"), names(main, R.id.category_grid));
        assertEquals(Arrays.asList("Goals of the Week", "Interviews"), names(main, R.id.playlist_grid));
    }

    @Test
    public void unreachableApiShowsToast() throws Exception {
        // The server is stopped before MainActivity starts, so both requests fail to connect and
        // each queues the api_error Toast.
        api.stop(0);
        MainActivity main = main();
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(main.getString(R.string.api_error), ShadowToast.getTextOfLatestToast());
        // The callback never ran, so the category grid has no adapter.
        assertNull(((AdapterView<?>) main.findViewById(R.id.category_grid)).getAdapter());
    }

    @Test
    public void categoryOpensItsSubcategoriesThenTheirChildren() throws Exception {
        // Position 0 is Football, whose subcategories in the data are England and Spain.
        SubCategoryActivity sub = start(SubCategoryActivity.class, tap(main(), R.id.category_grid, 0));
        assertEquals(Arrays.asList("England", "Spain"), names(sub, R.id.grid));
        ChildCategoryActivity child = start(ChildCategoryActivity.class, tap(sub, R.id.grid, 0));
        assertEquals(Arrays.asList("Premier League"), names(child, R.id.grid));
    }

    @Test
    public void leafOpensItsLinksAtEachLevel() throws Exception {
        MainActivity main = main();
        // The expected ids show that a leaf goes straight to links at any depth. Cricket, at
        // position 1, gives main_id 2, sub_cat 0 and main_cat 2. Spain gives 12, 12 and 1. Premier
        // League under England gives 111, 11 and 1.
        assertIds(tap(main, R.id.category_grid, 1), "2", "0", "2");
        SubCategoryActivity sub = start(SubCategoryActivity.class, tap(main, R.id.category_grid, 0));
        assertIds(tap(sub, R.id.grid, 1), "12", "12", "1");
        ChildCategoryActivity child = start(ChildCategoryActivity.class, tap(sub, R.id.grid, 0));
        assertIds(tap(child, R.id.grid, 0), "111", "11", "1");
    }

    private static void assertIds(Intent links, String mainId, String subCat, String mainCat) {
        assertEquals(IndividualLinkActivity.class.getName(), links.getComponent().getClassName());
        assertEquals(Arrays.asList(mainId, subCat, mainCat), Arrays.asList(links.getStringExtra("main_id"),
                links.getStringExtra("sub_cat"), links.getStringExtra("main_cat")));
    }

    @Test
    public void linksListOnlyTheirCategoryAndPlay() throws Exception {
        // These are the same ids as Cricket's tap, so ApiServer returns only the links whose three
        // fields equal them.
        Intent intent = new Intent().putExtra("main_id", "2").putExtra("sub_cat", "0").putExtra("main_cat", "2");
        IndividualLinkActivity links = Robolectric.buildActivity(IndividualLinkActivity.class, intent).setup().get();
        assertEquals(Arrays.asList("Cricket HD", "Cricket SD"), names(links, R.id.links));
        // performItemClick goes through setOnItemClickListener. Position 1 is Cricket SD, whose
        // URL must arrive as the Intent's data.
        await(links, R.id.links).performItemClick(null, 1, 1);
        Intent play = shadowOf(links).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(Uri.parse("http://localhost:8080/s/cricket-sd.m3u8"), play.getData());
    }

    @Test
    public void playlistOpensItsVideosAndAVideoPlays() throws Exception {
        // Position 1 is the second playlist, whose id is PL2.
        Intent videos = tap(main(), R.id.playlist_grid, 1);
        assertEquals("PL2", videos.getStringExtra("play_list_video_id"));
        AllPlayListVideoActivity list = start(AllPlayListVideoActivity.class, videos);
        assertEquals(Arrays.asList("The Captain Speaks"), names(list, R.id.grid));
        YouTubePlayer player = start(YouTubePlayer.class, tap(list, R.id.grid, 0));
        WebView web = player.findViewById(R.id.player);
        // Robolectric's WebView shadow records the URL instead of fetching it.
        assertEquals("https://www.youtube.com/embed/talks000001", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }
}
