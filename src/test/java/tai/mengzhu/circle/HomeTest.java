/*
 * Robolectric test of the home screen, started from the package's launch intent. It checks that
 * the list has one row per MainActivity.TOOLS entry. It then taps four sample rows and checks
 * which activity each one starts and with which int extra.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.robolectric.RuntimeEnvironment;

import com.wses.xdfs.nrtwed.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tai.mengzhu.circle.activty.CalculatorActivity;
import tai.mengzhu.circle.activty.JzActivity;
import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.activty.MapActivity;
import tai.mengzhu.circle.activty.MoreActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void launcherListsEveryToolAndOpensEachWithItsExtras() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.wses.xdfs.nrtwed");
        Activity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ListView list = home.findViewById(R.id.list);
        // The row count must match the TOOLS array, so adding a tool there without a list row
        // fails here.
        assertEquals(MainActivity.TOOLS.length, list.getAdapter().getCount());

        // Each case holds the list position, the expected activity class, the extra key (null for
        // none) and the expected int value. For example, position 9 must open MapActivity with pos
        // = 2.
        Object[][] cases = {{0, CalculatorActivity.class, null, 0}, {5, JzActivity.class, "type", 1},
                {9, MapActivity.class, "pos", 2}, {14, MoreActivity.class, "type", 2}};
        for (Object[] c : cases) {
            int position = (Integer) c[0];
            // A fresh row view is passed, and the position doubles as the item id.
            list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(((Class<?>) c[1]).getName(), next.getComponent().getClassName());
            // The default of −1 makes a missing extra fail the comparison instead of passing
            // silently.
            if (c[2] != null) assertEquals(c[3], next.getIntExtra((String) c[2], -1));
        }
    }
}
