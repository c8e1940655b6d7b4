// Stand-in for the Baidu map SDK's PoiNearbySearchOption: keyword, center and radius (meters) of a nearby search; one page holds every hit.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;

public class PoiNearbySearchOption {
    String keyword;
    LatLng location;
    int radius;

    public PoiNearbySearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public PoiNearbySearchOption location(LatLng location) {
        this.location = location;
        return this;
    }

    public PoiNearbySearchOption radius(int radius) {
        this.radius = radius;
        return this;
    }

    public PoiNearbySearchOption pageNum(int pageNum) {
        return this;
    }
}
