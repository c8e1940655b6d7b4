// Stand-in for the Baidu location SDK's BDLocation: one fix taken from Android's LocationManager.
package com.baidu.location;

import android.location.Location;
import android.location.LocationManager;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;

    private final Location location;

    BDLocation(Location location) {
        this.location = location;
    }

    /**
     * Gives only 61 or 161 here; the real SDK also reports failure codes such as 62.
     */
    public int getLocType() {
        return LocationManager.GPS_PROVIDER.equals(location.getProvider()) ? TypeGpsLocation : TypeNetWorkLocation;
    }

    public double getLatitude() {
        return location.getLatitude();
    }

    public double getLongitude() {
        return location.getLongitude();
    }

    public float getRadius() {
        return location.getAccuracy();
    }

    public float getDirection() {
        return location.getBearing();
    }
}
