/*
 * Runs TianqiActivity against WeatherStandInServer, whose base URL is written into the activity's
 * preferences before each test. One test waits for the default place and checks the current
 * conditions, the five-day list and the eight-item jwttq list. It then grants location
 * permissions, sets a last-known network fix and taps tv_wz, expecting a second place's weather.
 * The other test stops the server first and expects a failure toast, an empty title and the
 * activity still open.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.wses.xdfs.nrtwed.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.TianqiActivity;
import tai.mengzhu.circle.adapter.TianqiDayAdapter;
import weather.WeatherStandInServer;

@RunWith(RobolectricTestRunner.class)
public class WeatherTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private WeatherStandInServer server;

    @Before
    public void setUp() throws Exception {
        server = WeatherStandInServer.start(0);
        // commit() is synchronous, so the URL is stored before any test builds the activity.
        app.getSharedPreferences(TianqiActivity.PREFS, Context.MODE_PRIVATE).edit()
                .putString(TianqiActivity.KEY_BASE_URL, "http://127.0.0.1:" + server.port() + "/").commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String text(TianqiActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsDefaultPlaceThenLocatedPlace() throws Exception {
        TianqiActivity a = Robolectric.buildActivity(TianqiActivity.class).setup().get();
        // The title text signals that the first answer has arrived; the 10-second wait idles the
        // main looper while it polls.
        Ui.waitFor(() -> text(a, R.id.tv_title).equals("北京"), 10000);
        assertEquals("12°", text(a, R.id.tv_wd));
        assertEquals("晴", text(a, R.id.tv_tq));
        assertEquals("湿度 35%", text(a, R.id.tv_sd));
        assertEquals("体感 10°", text(a, R.id.sd));
        assertEquals("气压 1016hPa", text(a, R.id.tv_qy));
        assertEquals("空气质量 42", text(a, R.id.tv_yq));
        assertEquals("西北风", text(a, R.id.tv_fk));
        assertEquals("14km/h", text(a, R.id.tvfk));
        // This adapter is read again at the end, so the test expects the located place's days to
        // appear in this same instance, not in a new adapter.
        TianqiDayAdapter days = (TianqiDayAdapter) ((RecyclerView) a.findViewById(R.id.day_5)).getAdapter();
        assertEquals(5, days.getItemCount());
        assertEquals("今天", days.getItem(0).getTimeweek());
        assertEquals("18°", days.getItem(0).getZgwd());
        assertEquals("2°", days.getItem(4).getZdwd());
        assertEquals(8, ((RecyclerView) a.findViewById(R.id.jwttq)).getAdapter().getItemCount());

        // Both permissions and the last known network fix must be set before the tap on tv_wz
        // below.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(31.25);
        fix.setLongitude(121.5);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        a.findViewById(R.id.tv_wz).performClick();
        // The title changing to the second place signals that the located answer has arrived.
        Ui.waitFor(() -> text(a, R.id.tv_title).equals("上海"), 10000);
        assertEquals("19°", text(a, R.id.tv_wd));
        assertEquals("小雨", text(a, R.id.tv_tq));
        assertEquals("22°", days.getItem(0).getZgwd());
    }

    @Test
    public void serverDownShowsToast() throws Exception {
        // The server is stopped before the activity is built, so its first request fails.
        server.stop();
        TianqiActivity a = Robolectric.buildActivity(TianqiActivity.class).setup().get();
        Ui.waitFor(() -> "获取天气失败".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // On failure the title keeps the empty text it had after setup.
        assertEquals("", text(a, R.id.tv_title));
        assertFalse(a.isFinishing());
    }
}
