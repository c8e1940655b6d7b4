/*
 * Robolectric test of the alarm clock screen. It drags the hour picker, sets the alarm, and checks
 * that exactly one AlarmManager entry is scheduled for 07:30 within the next day. It then fires
 * that alarm and expects the label to reset, and finally sets and cancels again. The helpers send
 * touches and clicks and drain the main looper, so the screen's posted work has run before
 * R.id.tv_alarm is read.
 */
package tai.mengzhu.circle;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.wses.xdfs.nrtwed.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

import tai.mengzhu.circle.activty.ClockActivity;

@RunWith(RobolectricTestRunner.class)
public class AlarmTest {
    private Activity a;

    /**
     * Sleeps 20 ms and idles the main looper, ten times over (about 200 ms). This gives work from
     * other threads or short delays time to post and run.
     */
    private void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
    }

    /**
     * Builds a one-pointer event at x = 10 and the given y, with zero down and event times.
     */
    private void touch(View v, int action, float y) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, y, 0));
    }

    private String click(int id) throws InterruptedException {
        a.findViewById(id).performClick();
        idle();
        return shown();
    }

    private String shown() {
        return ((TextView) a.findViewById(R.id.tv_alarm)).getText().toString();
    }

    @Test
    public void setFireAndCancel() throws Exception {
        a = Robolectric.buildActivity(ClockActivity.class).setup().get();
        idle();
        View hour = a.findViewById(R.id.pv_hour);
        // Each move drags 35% of the picker's height, so the five moves cover 175% of it. The test
        // relies on this drag ending at hour 7 with the minute left at 30, which the "07:30" check
        // below confirms.
        float step = hour.getHeight() * 0.35f, y = 0;
        touch(hour, MotionEvent.ACTION_DOWN, y);
        for (int i = 0; i < 5; i++) touch(hour, MotionEvent.ACTION_MOVE, y += step);
        touch(hour, MotionEvent.ACTION_MOVE, ++y);
        touch(hour, MotionEvent.ACTION_UP, y);
        idle();

        assertTrue(click(R.id.btn_set).contains("07:30"));
        ShadowAlarmManager am = shadowOf(a.getSystemService(AlarmManager.class));
        assertEquals(1, am.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = am.peekNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        // wait is the number of milliseconds until the trigger time. It must be positive and at
        // most 86,400,000 (one day), so the alarm is set for the next 07:30 and not one in the
        // past.
        long wait = alarm.getTriggerAtMs() - at.getTimeInMillis();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertTrue(wait > 0 && wait <= 86400000L);
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));

        // Firing the alarm must clear the label back to the "no alarm" text.
        am.fireAlarm(alarm);
        idle();
        assertEquals("未设置闹钟", shown());

        // The alarm is set again only so that the cancel button has something to remove;
        // afterwards no alarm may stay scheduled.
        click(R.id.btn_set);
        assertEquals("未设置闹钟", click(R.id.btn_cancel));
        assertEquals(0, am.getScheduledAlarms().size());
    }
}
