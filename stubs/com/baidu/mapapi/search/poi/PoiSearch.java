// Stand-in for the Baidu map SDK's PoiSearch: searches the small place list pois.txt (name|keywords|lat|lng) and answers on the main looper.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /**
     * Runs synchronously on the calling thread over a bundled list instead of an online search,
     * and fills only each PoiInfo's name and location.
     */
    public void searchNearby(PoiNearbySearchOption option) {
        List<PoiInfo> hits = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                PoiSearch.class.getResourceAsStream("pois.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] f = line.split("\\|");
                if (f.length < 4 || !f[1].contains(option.keyword)) continue;
                LatLng at = new LatLng(Double.parseDouble(f[2]), Double.parseDouble(f[3]));
                if (meters(option.location, at) > option.radius) continue;
                PoiInfo poi = new PoiInfo();
                poi.name = f[0];
                poi.location = at;
                hits.add(poi);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        PoiResult result = new PoiResult(hits);
        handler.post(() -> {
            if (listener != null) listener.onGetPoiResult(result);
        });
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    private static double meters(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
