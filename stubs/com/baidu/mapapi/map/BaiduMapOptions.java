// Stand-in for the Baidu map SDK's BaiduMapOptions: the stand-in map has no zoom controls, so the option is accepted and ignored.
package com.baidu.mapapi.map;

public class BaiduMapOptions {
    public BaiduMapOptions zoomControlsEnabled(boolean enabled) {
        return this;
    }
}
