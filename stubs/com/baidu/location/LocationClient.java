// Stand-in for the Baidu location SDK's LocationClient: reports Android's last known location (gps, then network) on the main looper, again every scan span.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final LocationManager manager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        handler.post(this::report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * Reports Android's last known fix rather than a fresh one. When there is no fix it calls no
     * listener, whereas the real client delivers a result with an error type.
     */
    private void report() {
        Location fix = null;
        try {
            if (option.openGps) fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (fix == null) fix = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException ignored) {
        }
        if (fix != null) {
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(new BDLocation(fix));
        }
        if (option.scanSpan >= 1000) handler.postDelayed(this::report, option.scanSpan);
    }
}
