/*
 * The table of places that the AMap search stand-in (com.amap.api.services.*) answers from, in place of AMap's web
 * service: the "places" section of the backend stand-in's seed.json (name, address, latitude, longitude, city,
 * district), read once. Answers reach the listeners asynchronously, on the main looper, as the SDK's do.
 */
package stubs.amap;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

public final class Places {
    /** The SDK's result code for an answered search. */
    public static final int OK = 1000;

    public static final class Place {
        public String name, address, city, district;
        public double latitude, longitude;
    }

    private static List<Place> all;

    public static synchronized List<Place> all() {
        if (all == null) {
            try (InputStream in = Places.class.getResourceAsStream("/stubs/backend/seed.json")) {
                all = Arrays.asList(new Gson().fromJson(JsonParser.parseReader(
                        new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().get("places"), Place[].class));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return all;
    }

    /** Metres between two points on the earth (haversine). */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    /** Runs the answer later on the main looper, as the SDK delivers its network answers. */
    public static void answer(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
