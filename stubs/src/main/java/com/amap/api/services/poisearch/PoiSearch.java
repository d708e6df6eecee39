/*
 * Stand-in for AMap search's POI search (AMap's web service can't be reached here): answers from the table of places
 * in stubs.amap.Places, on the main looper, as the SDK's asynchronous call does. A keyword names the places whose
 * name, street address or district holds it, once a leading city and district of the place are taken off it (so
 * "成都市春熙" names 春熙路 in 成都市); an empty keyword names them all. A bound keeps the places within its radius,
 * nearest first when it sorts by distance.
 */
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubs.amap.Places;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        private final String keyword, city;
        private int pageSize = 10, pageNum;

        /** An empty city searches every city. */
        public Query(String keyword, String city) {
            this.keyword = keyword == null ? "" : keyword;
            this.city = city == null ? "" : city;
        }

        public int getPageSize() { return pageSize; }

        public void setPageSize(int pageSize) { this.pageSize = pageSize; }

        /** Counted from 0. */
        public int getPageNum() { return pageNum; }

        public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;
        final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radius, boolean isDistanceSort) {
            this.center = center;
            this.radius = radius;
            this.distanceSort = isDistanceSort;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) { this.query = query; }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }

    public SearchBound getBound() { return bound; }

    public void setBound(SearchBound bound) { this.bound = bound; }

    public void searchPOIAsyn() {
        Query q = query;
        SearchBound b = bound;
        OnPoiSearchListener l = listener;
        Places.answer(() -> {
            List<Places.Place> found = new ArrayList<>();
            for (Places.Place p : Places.all()) {
                if ((q.city.isEmpty() || p.city.contains(q.city)) && names(q.keyword, p)
                        && (b == null || away(b, p) <= b.radius)) found.add(p);
            }
            if (b != null && b.distanceSort) found.sort(Comparator.comparingDouble(p -> away(b, p)));
            ArrayList<PoiItem> pois = new ArrayList<>();
            for (int i = q.pageNum * q.pageSize; i >= 0 && i < found.size() && pois.size() < q.pageSize; i++) {
                Places.Place p = found.get(i);
                pois.add(new PoiItem(p.name, p.address, p.district, new LatLonPoint(p.latitude, p.longitude)));
            }
            if (l != null) l.onPoiSearched(new PoiResult(pois), Places.OK);
        });
    }

    private static boolean names(String keyword, Places.Place p) {
        String k = keyword;
        if (k.startsWith(p.city)) k = k.substring(p.city.length());
        if (k.startsWith(p.district)) k = k.substring(p.district.length());
        return k.isEmpty() || p.name.contains(k) || p.address.contains(k) || p.district.contains(k);
    }

    private static double away(SearchBound b, Places.Place p) {
        return Places.distance(b.center.getLatitude(), b.center.getLongitude(), p.latitude, p.longitude);
    }
}
