/*
 * Shows a map centred on the device's location and marks nearby points of interest that match a
 * keyword chosen by the "pos" extra (1, 2 or 3). initTopBar reads pos, sets the title, starts the
 * Baidu location client and creates the POI search. Each accepted GPS or network fix updates the
 * shared latitude/longitude fields, moves the camera and, through the field listener, sends a 2000
 * m nearby search. The search result listener then redraws the centre marker and one marker per
 * result, or shows a toast chosen by pos. The MapView is kept in step with the activity's pause,
 * resume and destroy calls.
 */
package tai.mengzhu.circle.activty;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wses.xdfs.nrtwed.R;

import java.util.List;

import tai.mengzhu.circle.ad.BaseActivity;

public class MapActivity extends BaseActivity {
    @BindView(R.id.m_mapview)
    MapView mMapView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    private LocationClient locationClient;
    private BaiduMap baiduMap;
    /**
     * Both stay 0.0 until the first accepted fix, and searchNearby, addCenterMarker and moveTo use
     * whatever they hold at that moment.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    private PoiSearch poiSearch = null;
    /**
     * Set once in initTopBar from the "pos" extra, which defaults to -1. Only 1, 2 and 3 pick a
     * keyword, a title and a failure toast; any other value gives an empty keyword, leaves the
     * default title and shows no toast.
     */
    private int pos;
    // 地位监听回调
    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        // Only GPS and network fixes are used; any other location type is dropped. initLocation
        // sets a 5000 ms scan span, so this runs on each periodic fix, and each run re-zooms the
        // map and sends a new search.
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null) return;// 判断位置是否为空，如果为空则不做其它操作。
            boolean isSuccess = location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeNetWorkLocation;
            if (isSuccess) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                // 构造定位数据
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        .direction(location.getDirection())
                        .latitude(latitude)
                        .longitude(longitude).build();
                // 设置定位数据
                baiduMap.setMyLocationData(locData);
                // This zooms to level 21 on every fix and undoes any zoom the user has made,
                // unlike the second listener in initLocation, which only moves the centre.
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 21f));
                searchNearby();
            }
        }
    };

    /**
     * Null or empty lists add nothing, and POIs without a location are skipped. All markers share
     * one descriptor, and their zIndex of 5 keeps them under the centre marker's 10.
     */
    private void addPoiMarkers(List<PoiInfo> allPoi) {
        if (allPoi == null || allPoi.isEmpty()) return;
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.location_img);
        for (PoiInfo poiInfo : allPoi) {
            if (poiInfo.location == null) {
                continue;
            }
            MarkerOptions options = new MarkerOptions()
                    .position(poiInfo.location)
                    .icon(bitmap).title(poiInfo.name)
                    .zIndex(5);
            baiduMap.addOverlay(options);
        }

    }

    /**
     * Uses the stored coordinates, so a call before any fix puts the marker at 0,0.
     */
    private void addCenterMarker() {
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.location_img);
        //构建MarkerOption，用于在地图上添加Marker
        MarkerOptions option = new MarkerOptions()
                .position(new LatLng(latitude, longitude))
                .icon(bitmap)
                .zIndex(10);
        //在地图上添加Marker，并显示
        baiduMap.addOverlay(option);
    }

    /**
     * Two listeners are registered and both write latitude and longitude: the field listener zooms
     * and searches, and the inline one below only re-centres. The client requests GPS, bd09ll
     * coordinates, a 5000 ms scan span and altitude.
     */
    private void initLocation() {
        mMapView.showZoomControls(false);
        locationClient = new LocationClient(activity);
        mMapView.getMap().setMyLocationEnabled(true);

        // The "type" extra goes straight to setMapType and defaults to 1. MapActivity.start never
        // puts it, so launches through start always use 1.
        int type = getIntent().getIntExtra("type", 1);
        baiduMap = mMapView.getMap();
        baiduMap.setMapType(type);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(5 * 1000);
        // The listener is registered before setLocOption, but neither takes effect until start()
        // is called at the end of this method.
        locationClient.registerLocationListener(locationListener);
        option.setIsNeedAltitude(true);
        locationClient.setLocOption(option);
        // This second listener re-centres at the current zoom through mMapView.getMap(), the same
        // map object held in baiduMap.
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                if (location != null
                        && (location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeNetWorkLocation)) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    // 构造定位数据
                    MyLocationData locData = new MyLocationData.Builder()
                            .accuracy(location.getRadius())
                            // 此处设置开发者获取到的方向信息，顺时针0-360
                            .direction(location.getDirection())
                            .latitude(location.getLatitude())
                            .longitude(location.getLongitude())
                            .build();
                    // 设置定位数据
                    mMapView.getMap().setMyLocationData(locData);
                    MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longitude));
                    mMapView.getMap().animateMapStatus(u);
                }
            }
        });
        //开启定位
        locationClient.start();
    }

    /**
     * searchNearby calls poiSearch without a null check, so this must have run before the first
     * accepted fix reaches the field listener.
     */
    private void initPoiSearch() {
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(poiResultListener);
    }

    private OnGetPoiSearchResultListener poiResultListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            // clear() removes every overlay, including the last search's markers. Without it,
            // markers would pile up on each 5-second search; after clearing, the centre marker is
            // drawn again first.
            if (poiResult != null && poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                baiduMap.clear();//清除所有图标
                addCenterMarker();
                addPoiMarkers(poiResult.getAllPoi());
            } else {
                // 未找到相关结果
                String content = "";
                // The failure message follows pos; any other pos returns before the toast.
                switch (pos) {
                    case 1: {
                        content = "未找到附近美食";
                        break;
                    }
                    case 2: {
                        content = "未找到附近景点";
                        break;
                    }
                    case 3: {
                        content = "未找到附近旅游";
                        break;
                    }
                    default:
                        return;
                }
                Toast.makeText(MapActivity.this, content, Toast.LENGTH_SHORT).show();
            }
        }

        // The indoor and detail callbacks are never used, because this activity only sends nearby
        // searches.
        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
        }
    };

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Builds the keyword from pos and searches within a radius of 2000 metres around the stored
     * coordinates, first page (0) only. For example, pos 2 with a fix at (30.0, 120.0) searches
     * "景点" within 2 km of that point; any other pos sends an empty keyword.
     */
    private void searchNearby() {
        String content = "";
        switch (pos) {
            case 1: {
                content = "美食";
                break;
            }
            case 2: {
                content = "景点";
                break;
            }
            case 3: {
                content = "旅游";
                break;
            }
        }
        LatLng latLng = new LatLng(latitude, longitude);
        PoiNearbySearchOption option = new PoiNearbySearchOption()
                .keyword(content)
                .location(latLng)
                .radius(2000)
                .pageNum(0);
        poiSearch.searchNearby(option);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    protected void initTopBar() {
        // pos has to be set here, before initLocation starts callbacks that read it in
        // searchNearby and the result listener.
        pos = getIntent().getIntExtra("pos", -1);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        switch (pos) {
            case 1: {
                topbar.setTitle("附近美食");
                break;
            }
            case 2: {
                topbar.setTitle("附近景点");
                break;
            }
            case 3: {
                topbar.setTitle("旅游地图");
                break;
            }
        }
        // The image button and the text button both just finish the activity.
        topbar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back).setOnClickListener(view -> onBackClick(view));
        topbar.addLeftTextButton("返回", View.generateViewId()).setOnClickListener(view -> onBackClick(view));
        // Location starts before the search object exists; the first fix arrives through a
        // callback after this method returns, by which point initPoiSearch has run.
        initLocation();
        loadAds(findViewById(R.id.bannerView), findViewById(R.id.bannerView2));
        initPoiSearch();
    }

    /**
     * Only "pos" is put into the intent, so the map type falls back to 1.
     */
    public static void start(Context context, int pos) {
        Intent intent = new Intent(context, MapActivity.class);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }

    @OnClick
    public void onClick() {
        e.i.a.j.b.a.a(activity,
                "使用定位功能需要获取您的位置信息",
                new e.i.a.j.b.a.a_2() {
                    @Override
                    public void a() {

                    }

                    @Override
                    public void b() {
                        moveTo(latitude, longitude);
                    }
                }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Changes only the centre and keeps the current zoom.
     */
    private void moveTo(double latitude, double longitude) {
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longitude));
        mMapView.getMap().animateMapStatus(u);
    }

    @Override
    protected void onDestroy() {
        // Stops the client only if it is running and frees the search object. It then turns off
        // the location layer before destroying the map view; mMapView is null after this.
        super.onDestroy();
        //停止定位
        if (locationClient != null && locationClient.isStarted())
            locationClient.stop();
        //释放检索对象
        if (poiSearch != null)
            poiSearch.destroy();
        //关闭地图定位图层
        baiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The map view is paused and resumed together with the activity.
        mMapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        mMapView.onResume();
    }
}
