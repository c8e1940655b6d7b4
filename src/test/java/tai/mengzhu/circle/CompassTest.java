/*
 * Robolectric test of the compass screen. It feeds accelerometer and magnetometer readings for a
 * device lying flat, first facing north and then east. It checks the heading text and the rotation
 * that the screen's animation gives the compass image.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.time.Duration;

import tai.mengzhu.circle.activty.CompassActivity;

@RunWith(RobolectricTestRunner.class)
public class CompassTest {
    private CompassActivity a;
    private SensorManager sm;

    /**
     * Sends gravity straight down the z axis (device flat, 9.81) and then a field with horizontal
     * parts mx and my and a vertical part of −40. For example, (0, 22) points the field along +y
     * and reads as 0° north, while (−22, 0) reads as 90° east.
     */
    private void face(float mx, float my) {
        ShadowSensorManager s = shadowOf(sm);
        s.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{0, 0, 9.81f}).build());
        s.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sm.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD))
                .setValues(new float[]{mx, my, -40}).build());
    }

    /**
     * Restarts the image's current animation at time 0, samples it at 1000 ms, and reads the angle
     * from the matrix as atan2(sin, cos), using entries m[3] and m[0].
     */
    private float imageDegrees() {
        Animation an = a.findViewById(ViewIds.compassImage).getAnimation();
        Transformation t = new Transformation();
        // Gives the animation a 2×2 view and parent size so any relative pivot can resolve.
        an.initialize(2, 2, 2, 2);
        an.setStartTime(0);
        an.getTransformation(1000, t);
        float[] m = new float[9];
        t.getMatrix().getValues(m);
        return (float) Math.toDegrees(Math.atan2(m[3], m[0]));
    }

    private String shown() {
        return ((TextView) a.findViewById(ViewIds.tvCompass)).getText().toString();
    }

    @Test
    public void northThenEast() {
        // The two sensors are added to the shadow manager between create() and start(), so they
        // exist before the later lifecycle steps run; getDefaultSensor in face() needs them as
        // well.
        ActivityController<CompassActivity> c = Robolectric.buildActivity(CompassActivity.class).create();
        sm = c.get().getSystemService(SensorManager.class);
        shadowOf(sm).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sm).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        a = c.start().resume().visible().get();

        face(0, 22);
        assertEquals("0°北", shown());
        assertEquals(0, imageDegrees(), 1);
        face(-22, 0);
        // One second of looper time lets the turn from north to east settle before the text and
        // angle are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("东", shown().substring(shown().indexOf('°') + 1));
        assertEquals(90, Integer.parseInt(shown().substring(0, shown().indexOf('°'))), 1);
        // The image turns against the heading, so facing 90° east rotates it by −90°.
        assertEquals(-90, imageDegrees(), 1);
    }
}
