/*
 * Turns the newest accelerometer and magnetic-field readings into a compass heading from 0 up to
 * 360 degrees for one listener. start() registers for both sensors at UI rate and stop()
 * unregisters them. Each event stores its own sensor's values, and once both are held, a rotation
 * matrix and orientation angles yield the azimuth. setListener must come before start(), as every
 * heading goes straight to the listener.
 */
package tai.mengzhu.circle.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 指南针: 由加速度计和磁场传感器的最新读数算出方位角 (0-360 度)。
 */
public class CompassSensor implements SensorEventListener {

    public interface CompassListener {
        void onAzimuthChanged(float azimuth);
    }

    private final SensorManager sensorManager;
    private CompassListener listener;
    private float[] gravity;
    private float[] geomagnetic;

    public CompassSensor(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void setListener(CompassListener listener) {
        this.listener = listener;
    }

    public void start() {
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI);
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // The values are copied because the framework may reuse the event's values array.
            gravity = event.values.clone();
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = event.values.clone();
        }
        float[] r = new float[9];
        if (gravity == null || geomagnetic == null || !SensorManager.getRotationMatrix(r, null, gravity, geomagnetic)) {
            return;
        }
        float[] orientation = new float[3];
        SensorManager.getOrientation(r, orientation);
        // The azimuth comes in radians from -π to π, so -90° becomes (-90 + 360) % 360 = 270.
        float azimuth = ((float) Math.toDegrees(orientation[0]) + 360) % 360;
        listener.onAzimuthChanged(azimuth);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
