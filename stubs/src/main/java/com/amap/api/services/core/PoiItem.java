/* Stand-in for AMap search's POI (see stubs.amap.Places): one place of the table as a POI search returns it. */
package com.amap.api.services.core;

public class PoiItem {
    private final String title, snippet, adName;
    private final LatLonPoint latLonPoint;

    public PoiItem(String title, String snippet, String adName, LatLonPoint latLonPoint) {
        this.title = title;
        this.snippet = snippet;
        this.adName = adName;
        this.latLonPoint = latLonPoint;
    }

    /** The place's name. */
    public String getTitle() { return title; }

    /** Its street address. */
    public String getSnippet() { return snippet; }

    /** Its district. */
    public String getAdName() { return adName; }

    public LatLonPoint getLatLonPoint() { return latLonPoint; }
}
