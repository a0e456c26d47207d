/*
 * Stand-in for the app's server, which can't be had here: a small HTTP server on the JDK's
 * com.sun.net.httpserver that answers the app's API from one JSON data file. GET NAME gives the
 * file's array NAME, keeping only the items whose fields equal the query's parameters:
 * categories, playlists, links?main_id=&sub_cat=&main_cat=, videos?playlistid=.
 * Start: java -cp GSON_JAR stubs/ApiServer.java stubs/data.json (it listens on localhost:8080)
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class ApiServer {

    public static void main(String[] args) throws IOException {
        start(args[0]);
    }

    /** Serves the data file on localhost:8080, where the app's api_url points. */
    public static HttpServer start(String dataFile) throws IOException {
        JsonObject data;
        try (FileReader reader = new FileReader(dataFile, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 8080), 0);
        server.createContext("/", exchange -> {
            JsonArray all = data.getAsJsonArray(exchange.getRequestURI().getPath().substring(1));
            JsonArray found = new JsonArray();
            for (JsonElement item : all == null ? new JsonArray() : all) {
                if (matches(item.getAsJsonObject(), exchange.getRequestURI().getRawQuery())) {
                    found.add(item);
                }
            }
            byte[] body = found.toString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(all == null ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** Whether each parameter of the query names a field of the item that has the same value. */
    static boolean matches(JsonObject item, String query) {
        if (query == null) {
            return true;
        }
        for (String parameter : query.split("&")) {
            String[] pair = parameter.split("=", 2);
            JsonElement field = item.get(URLDecoder.decode(pair[0], StandardCharsets.UTF_8));
            String value = pair.length > 1 ? URLDecoder.decode(pair[1], StandardCharsets.UTF_8) : "";
            if (field == null || !field.getAsString().equals(value)) {
                return false;
            }
        }
        return true;
    }
}
