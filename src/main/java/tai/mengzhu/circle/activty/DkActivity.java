/*
 * Travel check-in screen that shows a Baidu map following the device location and lets the user
 * drop a marker there. Location tracking starts in initView only if fine or coarse location
 * permission is already held, otherwise from the center button after a permission request. Each
 * GPS or network fix writes the shared latitude and longitude fields and re-centres the map; the
 * center button pans to those fields, any other click places a marker there, and onDestroy stops
 * the location client.
 */
package tai.mengzhu.circle.activty;

import android.Manifest;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wses.xdfs.nrtwed.R;

import com.hjq.permissions.XXPermissions;

import tai.mengzhu.circle.ad.BaseActivity;

public class DkActivity extends BaseActivity {

    @BindView(R.id.m_mapview)
    TextureMapView mMapView;
    @BindView(R.id.center)
    QMUIAlphaImageButton center;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    private LocationClient locationClient;
    /**
     * Both stay 0 until the first accepted fix; punchClock reads 0 in either field as no position
     * yet.
     */
    private double latitude = 0;
    private double longitude = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dk;
    }

    @Override
    protected void initView() {

        topbar.setTitle("旅行打卡");
        topbar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back)
                .setOnClickListener(v -> onBackClick(v));
        topbar.addLeftTextButton("返回", View.generateViewId()).setOnClickListener(v -> onBackClick(v));

        // Tracking starts here only when one of the two location permissions is already granted;
        // otherwise it waits for the center button's permission flow.
        if (XXPermissions.isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION) || XXPermissions.isGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            startLocation();
        }

        PoiSearch.newInstance();
        SuggestionSearch.newInstance();
    }

    @OnClick
    public void onClick(View v) {
        // With permission the map just pans to the last stored fix; without it, e.i.a.j.b.a.a is
        // called with both location permissions and its b callback starts tracking.
        if (v.getId() == R.id.center) {
            if (XXPermissions.isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION) || XXPermissions.isGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                moveMapTo(latitude, longitude);
            } else {
                e.i.a.j.b.a.a(activity, "查看地图当前位置功能", new e.i.a.j.b.a.a_2() {
                    @Override
                    public void a() {

                    }

                    @Override
                    public void b() {
                        startLocation();
                    }
                }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
            }

        } else {
            // Any click that is not the center button is handled as a check-in.
            punchClock();
        }
    }

    private void startLocation() {
        new BaiduMapOptions().zoomControlsEnabled(true);
        // A running client is stopped before the field is replaced, so a second call does not
        // leave the old client still delivering fixes.
        if (locationClient != null && locationClient.isStarted())
            locationClient.stop();
        locationClient = new LocationClient(activity);

        mMapView.getMap().setMyLocationEnabled(true);
        mMapView.getMap().setMapType(1);

        LocationClientOption option = new LocationClientOption();
        //可选，设置是否使用gps
        option.openGps = true;
        //可选，设置定位结果的坐标系
        option.setCoorType("bd09ll");
        //可选，设置定位模式为高精度
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //可选，设置发起定位请求的间隔，int类型，单位ms
        option.setScanSpan(5000);
        //可选，设置是否返回定位点的海拔
        option.setIsNeedAltitude(true);
        //可选，设置是否需要地址信息
        option.setIsNeedAddress(true);
        //可选，设置是否需要位置描述
        option.setIsNeedLocationDescribe(true);
        //可选，设置位置变化时是否通知
        option.location_change_notify = true;
        //可选，设置是否允许模拟GPS
        option.setEnableSimulateGps(true);
        //可选，设置是否需要设备方向结果
        option.setNeedDeviceDirect(true);
        option.isNeedAptag = true;
        option.isNeedAptagd = true;
        option.isNeedPoiRegion = true;
        option.isNeedRegular = true;

        //设置locationClientOption
        locationClient.setLocOption(option);
        //注册LocationListener监听器
        BDAbstractLocationListener myLocationListener = new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {

                if (location != null) {
                    int locType = location.getLocType();
                    // Only GPS and network fix types update the stored position; any other result
                    // type is ignored and the previous coordinates remain.
                    if (locType == BDLocation.TypeGpsLocation || locType == BDLocation.TypeNetWorkLocation) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();

                        // Accuracy radius and direction from the fix go into the blue-dot data
                        // alongside the coordinates.
                        MyLocationData locationData = new MyLocationData.Builder()
                                .accuracy(location.getRadius())
                                .direction(location.getDirection())
                                .latitude(location.getLatitude())
                                .longitude(location.getLongitude()).build();
                        mMapView.getMap().setMyLocationData(locationData);

                        // Every accepted fix re-centres the map, so the view follows the device at
                        // each scan interval.
                        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longitude));
                        mMapView.getMap().animateMapStatus(mapStatusUpdate);

                    }

                }
            }
        };
        locationClient.registerLocationListener(myLocationListener);

        // Started only after the options and the listener are set, so the first fix already uses
        // them.
        locationClient.start();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void punchClock() {
        // A coordinate of exactly 0 is treated as no fix yet, so the user is told to get a
        // location first and no marker is added.
        if (latitude == 0 || longitude == 0) {
            showErrorTip(topbar, "请先获取当前位置!");
            return;
        }
        LatLng position = new LatLng(latitude, longitude);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.bd);
        // Each successful check-in adds a new marker at the current stored fix; earlier markers
        // stay on the map.
        MarkerOptions option = new MarkerOptions()
                .position(position)
                .icon(bitmap)
                .zIndex(9);

        //在地图上添加Marker，并显示
        mMapView.getMap().addOverlay(option);
        showSuccess(topbar, "打卡成功!");
    }


    /**
     * 地图移动至指定位置
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    private void moveMapTo(double latitude, double longitude) {
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longitude));
        mMapView.getMap().animateMapStatus(mapStatusUpdate);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the periodic location requests when the screen is destroyed.
        if (locationClient != null && locationClient.isStarted())
            locationClient.stop();
    }

}
