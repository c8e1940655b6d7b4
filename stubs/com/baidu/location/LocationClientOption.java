// Stand-in for the Baidu location SDK's LocationClientOption: only openGps and the scan span change what the stand-in client does; the other options are accepted and ignored.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy }

    public boolean openGps;
    public boolean location_change_notify;
    public boolean isNeedAptag;
    public boolean isNeedAptagd;
    public boolean isNeedPoiRegion;
    public boolean isNeedRegular;
    int scanSpan;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setCoorType(String coorType) {
    }

    public void setLocationMode(LocationMode locationMode) {
    }

    public void setIsNeedAltitude(boolean isNeedAltitude) {
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
    }

    public void setIsNeedLocationDescribe(boolean isNeedLocationDescribe) {
    }

    public void setEnableSimulateGps(boolean enableSimulateGps) {
    }

    public void setNeedDeviceDirect(boolean needDeviceDirect) {
    }
}
