/*
 * Robolectric test of the live-room stub activity started with token "t1". On a window focus gain,
 * the service registered on LivePluginHelper must receive the method "report_window_focus_change",
 * the token and the stub's canonical class name, in that order.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.bytedance.android.openliveplugin.LivePluginHelper;
import com.bytedance.android.openliveplugin.stub.activity.StubActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveStubTest {
    @Test
    public void focusChangeReportsTokenAndTarget() {
        ActivityController<StubActivity> c = Robolectric.buildActivity(StubActivity.class,
                new Intent().putExtra("token", "t1")).setup();
        shadowOf(Looper.getMainLooper()).idle();
        List<Object> got = new ArrayList<>();
        // The recording service is registered only after setup, so calls made during startup are
        // not captured.
        LivePluginHelper.setLiveRoomService((method, args) -> {
            got.add(method);
            got.addAll(Arrays.asList(args));
            return null;
        });
        // Gaining focus is what triggers the report checked below.
        c.windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        // The service is reset to null so it does not carry over into other tests.
        LivePluginHelper.setLiveRoomService(null);
        assertEquals(Arrays.asList("report_window_focus_change", "t1", StubActivity.class.getCanonicalName()), got);
    }
}
