/* Stand-in for AMap search's reverse-geocode query (see GeocodeSearch): a point and a radius in metres. */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    private final LatLonPoint point;
    private final float radius;

    /** latLonType names the point's coordinate system; the table's points are in AMap's own. */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
    }

    public LatLonPoint getPoint() { return point; }

    public float getRadius() { return radius; }
}
