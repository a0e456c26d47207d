/*
 * Fetches a path from the configured API and turns the JSON into an object of the caller's type
 * off the UI thread, then hands it back on the UI thread. Every screen calls get and fills its
 * view in the callback. When the request fails, the callback never runs, so the caller's view
 * keeps whatever it had.
 */
package com.obmetra.sports.tvhd;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.URL;

/**
 * The app's API client: a GET on a background thread, Gson into the given type, and the result
 * handed back on the UI thread. When the API can't be reached, a short Toast shows instead.
 */
public class ApiClient {

    /**
     * Runs only on the UI thread and only with a non-null result.
     */
    public interface Callback<T> {
        void onResult(T result);
    }

    public static <T> void get(Activity activity, String path, Type type, Callback<T> callback) {
        // The base URL is the setting api_url.
        String url = activity.getString(R.string.api_url) + path;
        // One new thread per call, because network I/O on Android's main thread throws
        // NetworkOnMainThreadException.
        new Thread(() -> {
            T result = null;
            // Try-with-resources closes the stream on every path. The body is read as UTF-8
            // whatever charset the server declares.
            try (Reader reader = new InputStreamReader(new URL(url).openStream(), "UTF-8")) {
                result = new Gson().fromJson(reader, type);
            } catch (IOException | JsonParseException e) {
                // result stays null, and the Toast below tells of it.
            }
            // Copied into an effectively final local because the lambda below can't capture
            // result, which is assigned twice.
            T found = result;
            activity.runOnUiThread(() -> {
                // A body that is empty or the JSON literal null also parses to null, so it shows
                // the same Toast as a network failure.
                if (found == null) {
                    Toast.makeText(activity, R.string.api_error, Toast.LENGTH_SHORT).show();
                } else {
                    callback.onResult(found);
                }
            });
        }).start();
    }
}
