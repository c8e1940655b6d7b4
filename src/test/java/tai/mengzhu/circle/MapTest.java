/*
 * Robolectric tests of the map screens. A fake GPS fix is placed first, and the tests check the
 * markers for nearby food and sights, the camera position and zoom, and the toast when nothing is
 * near. They also check that check-in needs a fix, that the center button returns to the device,
 * that locating stops once the screen is destroyed, and that without permission centering does not
 * move the map.
 */
package tai.mengzhu.circle;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.wses.xdfs.nrtwed.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tai.mengzhu.circle.activty.DkActivity;
import tai.mengzhu.circle.activty.MapActivity;

@RunWith(RobolectricTestRunner.class)
public class MapTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Location permissions are granted before every test; the last test revokes them itself.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
    }

    /**
     * Sets the last known GPS fix on the shadow location manager, stamped with the current time.
     */
    private void deviceAt(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }

    private MapActivity openMap(int pos) {
        MapActivity a = Robolectric.buildActivity(MapActivity.class,
                new Intent(app, MapActivity.class).putExtra("pos", pos)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static BaiduMap map(Activity a) {
        return ((MapView) a.findViewById(R.id.m_mapview)).getMap();
    }

    /**
     * Collects each overlay's title in order. A marker without a title adds null, which is the
     * first entry expected below.
     */
    private static List<String> markers(Activity a) {
        List<String> titles = new ArrayList<>();
        for (MarkerOptions m : map(a).getOverlays()) titles.add(m.getTitle());
        return titles;
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void nearbyFoodAndSightsAroundTiananmen() {
        deviceAt(39.9087, 116.3975);
        // With pos 1 the screen lists restaurants near the fix, after the untitled marker.
        assertEquals(Arrays.asList(null, "全聚德(前门店)", "东来顺(王府井店)"), markers(openMap(1)));
        MapActivity sights = openMap(2);
        assertEquals(Arrays.asList(null, "故宫博物院", "景山公园"), markers(sights));
        // With pos 2 the map centers on the device's latitude at zoom 21.
        assertEquals(39.9087, map(sights).getMapStatus().target.latitude, 1e-9);
        assertEquals(21f, map(sights).getMapStatus().zoom, 0);
    }

    @Test
    public void noFoodNearLeifengPagoda() {
        // Around this fix there is no food, so a toast appears and no marker is added.
        deviceAt(30.2310, 120.1490);
        MapActivity a = openMap(1);
        assertEquals("未找到附近美食", ShadowToast.getTextOfLatestToast());
        assertTrue(markers(a).isEmpty());
    }

    @Test
    public void travelCheckInNeedsAFix() {
        DkActivity a = Robolectric.buildActivity(DkActivity.class).setup().get();
        // Checking in before any fix shows a dialog asking for the location first, and adds no
        // marker.
        click(a, R.id.clock);
        assertNotNull(Ui.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请先获取当前位置!"));
        assertTrue(markers(a).isEmpty());

        deviceAt(31.2400, 121.4900);
        // Five seconds of looper time let the screen's location updates pick up the fix set just
        // before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        click(a, R.id.clock);
        assertNotNull(Ui.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "打卡成功!"));
        // A successful check-in puts a marker at the device's latitude.
        assertEquals(31.2400, map(a).getOverlays().get(0).getPosition().latitude, 1e-9);

        // Pans the map away to (0, 0) so that the center button has to move it back to the fix.
        map(a).animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(0, 0)));
        click(a, R.id.center);
        LatLng target = map(a).getMapStatus().target;
        assertEquals(31.2400, target.latitude, 1e-9);
        assertEquals(121.4900, target.longitude, 1e-9);
    }

    @Test
    public void checkInStopsLocatingWhenClosed() {
        deviceAt(31.2400, 121.4900);
        ActivityController<DkActivity> c = Robolectric.buildActivity(DkActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // After destroy, a new fix and 10 seconds of looper time must not move the map; it stays
        // on the first latitude.
        c.pause().stop().destroy();
        deviceAt(39.9087, 116.3975);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(31.2400, map(c.get()).getMapStatus().target.latitude, 1e-9);
    }

    @Test
    public void centerWithoutPermissionOnlyAsks() {
        // With permission denied, the center button must leave the map where it was, at latitude
        // 30.
        shadowOf(app).denyPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        DkActivity a = Robolectric.buildActivity(DkActivity.class).setup().get();
        map(a).animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(30, 120)));
        click(a, R.id.center);
        assertEquals(30, map(a).getMapStatus().target.latitude, 1e-9);
    }
}
