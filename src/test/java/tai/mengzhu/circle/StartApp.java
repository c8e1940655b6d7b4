/*
 * Starts WeatherStandInServer, writes its address into TianqiActivity's preferences so that
 * weather requests go to it, then builds MainActivity through Robolectric with the package's
 * launch intent. It prints every item of the home list, then stops the server.
 */
package tai.mengzhu.circle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.wses.xdfs.nrtwed.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.activty.TianqiActivity;
import weather.WeatherStandInServer;

/** The start command (README): the launcher activity in Robolectric, weather stand-in up; prints the home list. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The port printed below comes from server.port(), not from the argument 0.
        WeatherStandInServer server = WeatherStandInServer.start(0);
        Context app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the URL is stored before any activity is built.
        app.getSharedPreferences(TianqiActivity.PREFS, Context.MODE_PRIVATE).edit()
                .putString(TianqiActivity.KEY_BASE_URL, "http://127.0.0.1:" + server.port() + "/").commit();
        // The component of this intent supplies the short class name printed as the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ListView list = home.findViewById(R.id.list);
        System.out.println("Home screen (" + launch.getComponent().getShortClassName() + "), weather stand-in on port " + server.port() + ":");
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each adapter item is printed through string concatenation, which uses its
            // toString().
            System.out.println("  " + list.getAdapter().getItem(i));
        }
        server.stop();
    }
}
