/*
 * Receives orientation sensor updates and stores each azimuth in MapActivity's mapScale field.
 */
package com.garrezo.syl.activity;

import com.garrezo.syl.utils.OrientationSensor;

final class ZoomLevelListener implements OrientationSensor.OrientationListener {
    final MapActivity activity;

    ZoomLevelListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOrientationChanged(float azimuth) {
        this.activity.mapScale = azimuth;
    }
}
