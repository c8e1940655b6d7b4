// Stand-in for the Baidu map SDK's BaiduMap: keeps the markers, location data, map type and map status it is given (nothing is rendered).
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private final List<MarkerOptions> overlays = new ArrayList<>();
    private MapStatus mapStatus = new MapStatus(null, 12f);
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private int mapType = 1;

    public void addOverlay(MarkerOptions options) {
        overlays.add(options);
    }

    public void clear() {
        overlays.clear();
    }

    public List<MarkerOptions> getOverlays() {
        return overlays;
    }

    public void animateMapStatus(MapStatusUpdate update) {
        mapStatus = new MapStatus(update.target, Float.isNaN(update.zoom) ? mapStatus.zoom : update.zoom);
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public void setMapType(int type) {
        mapType = type;
    }
}
