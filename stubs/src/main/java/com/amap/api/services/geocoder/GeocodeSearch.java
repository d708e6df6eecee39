/*
 * Stand-in for AMap search's geocoder (AMap's web service can't be reached here): a reverse geocode answers from the
 * table of places in stubs.amap.Places, on the main looper, as the SDK's asynchronous call does.
 */
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;

import stubs.amap.Places;

public class GeocodeSearch {
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) { }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) { this.listener = listener; }

    /**
     * The nearest place gives the city and district; when it lies within the query's radius, it is also the
     * building, and its street address completes the formatted address.
     */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        OnGeocodeSearchListener l = listener;
        Places.answer(() -> {
            LatLonPoint p = query.getPoint();
            Places.Place nearest = null;
            double best = Double.MAX_VALUE;
            for (Places.Place place : Places.all()) {
                double d = Places.distance(p.getLatitude(), p.getLongitude(), place.latitude, place.longitude);
                if (d < best) {
                    best = d;
                    nearest = place;
                }
            }
            RegeocodeAddress address = nearest == null ? new RegeocodeAddress("", "", "", "")
                    : best <= query.getRadius() ? new RegeocodeAddress(nearest.city, nearest.district, nearest.name, nearest.address)
                    : new RegeocodeAddress(nearest.city, nearest.district, "", "");
            if (l != null) l.onRegeocodeSearched(new RegeocodeResult(address), Places.OK);
        });
    }
}
