/*
 * Tracks compass heading from the orientation sensor. register looks up the default
 * TYPE_ORIENTATION sensor and subscribes at UI rate. onSensorChanged passes the azimuth to the
 * listener when it has moved by more than one degree, and unregister stops the updates. register
 * must run first, because unregister uses the SensorManager that register stores.
 */
package com.garrezo.syl.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class OrientationSensor implements SensorEventListener {
    private Context context;
    /**
     * Holds the previous reading and starts at 0; it is updated on every event, even when no
     * callback fires.
     */
    private float lastAzimuth;
    private OrientationListener orientationListener;
    private Sensor orientationSensor;
    private SensorManager sensorManager;

    public interface OrientationListener {
        void onOrientationChanged(float f);
    }

    public final void setmOnOrientationListener(OrientationListener orientationListener) {
        this.orientationListener = orientationListener;
    }

    public OrientationSensor(Context context) {
        this.context = context;
    }

    public final void register() {
        this.sensorManager = (SensorManager) this.context.getSystemService(Context.SENSOR_SERVICE);
        if (this.sensorManager != null) {
            this.orientationSensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        }
        // Without a SensorManager or an orientation sensor, no listener is registered and no
        // events arrive.
        if (this.orientationSensor != null) {
            this.sensorManager.registerListener(this, this.orientationSensor,
                    SensorManager.SENSOR_DELAY_UI);
        }
    }

    public final void unregister() {
        this.sensorManager.unregisterListener(this);
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            float azimuth = sensorEvent.values[0];
            // The comparison uses the previous event, not the last value reported. For example,
            // 10.0 followed by 10.8 gives no callback, and a drift under one degree per event is
            // never reported.
            if (Math.abs(azimuth - this.lastAzimuth) > 1.0d && this.orientationListener != null) {
                this.orientationListener.onOrientationChanged(azimuth);
            }
            this.lastAzimuth = azimuth;
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }
}
