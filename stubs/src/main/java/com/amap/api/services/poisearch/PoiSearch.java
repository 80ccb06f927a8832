// Replacement for AMap's POI search (com.amap.api.services.poisearch.PoiSearch), for the place
// chooser. Instead of AMap's servers it searches the small places file beside it (places.json on
// the classpath): a place matches when its name or address contains the keyword, its type contains
// one of the '|'-separated categories and its city contains the city (each only if given), and it
// lies within the bound (if set); results are nearest first when a bound is set. Answers come on
// the main thread with code 1000 (success).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;

public class PoiSearch {
    public static final int SUCCESS = 1000;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;

        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.category = ctgr;
            this.city = city;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The search runs on the calling thread and reads and parses places.json on every call, and
     * all matches arrive in one result without paging; AMap searches in the background and returns
     * results page by page.
     */
    public void searchPOIAsyn() {
        final Query q = query;
        final PoiResult result = new PoiResult(q, search(q, bound));
        handler.post(() -> {
            if (listener != null) {
                listener.onPoiSearched(result, SUCCESS);
            }
        });
    }

    private static ArrayList<PoiItem> search(Query q, SearchBound bound) {
        ArrayList<PoiItem> found = new ArrayList<>();
        for (PoiItem place : places()) {
            if (matches(q, place) && (bound == null || distance(bound.center, place.getLatLonPoint()) <= bound.radiusInMeters)) {
                found.add(place);
            }
        }
        if (bound != null) {
            found.sort(Comparator.comparingDouble(p -> distance(bound.center, p.getLatLonPoint())));
        }
        return found;
    }

    private static boolean matches(Query q, PoiItem place) {
        if (q == null) {
            return true;
        }
        if (!isEmpty(q.query) && !place.getTitle().contains(q.query) && !place.getSnippet().contains(q.query)) {
            return false;
        }
        if (!isEmpty(q.category)) {
            boolean any = false;
            for (String category : q.category.split("\\|")) {
                any |= !category.isEmpty() && place.getTypeDes().contains(category);
            }
            if (!any) {
                return false;
            }
        }
        return isEmpty(q.city) || place.getCityName().contains(q.city) || q.city.contains(place.getCityName());
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static float distance(LatLonPoint a, LatLonPoint b) {
        float[] meters = new float[1];
        Location.distanceBetween(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude(), meters);
        return meters[0];
    }

    private static ArrayList<PoiItem> places() {
        try (InputStream in = PoiSearch.class.getResourceAsStream("places.json")) {
            if (in == null) {
                // A missing or unreadable places.json throws IllegalStateException out of
                // searchPOIAsyn, instead of reaching the listener as an error code the way AMap
                // reports failures.
                throw new IllegalStateException("places.json missing beside " + PoiSearch.class.getName());
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            JSONArray array = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8)).getJSONArray("places");
            ArrayList<PoiItem> places = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                PoiItem item = new PoiItem(o.getString("id"), new LatLonPoint(o.getDouble("lat"), o.getDouble("lon")),
                        o.getString("name"), o.getString("address"));
                item.setProvinceName(o.getString("province"));
                item.setCityName(o.getString("city"));
                item.setAdName(o.getString("district"));
                item.setTypeDes(o.getString("type"));
                places.add(item);
            }
            return places;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read places.json", e);
        }
    }
}
