// Stand-in for the Baidu map SDK's MapView: a plain view (no map tiles are drawn) holding the BaiduMap state.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
        // the stand-in map draws no zoom controls
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
