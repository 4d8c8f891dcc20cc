// Stand-in for the Baidu Location SDK (LocSDK 7.x, com.baidu.location): only the members this app calls.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * There is no location service here. Each start() reads the place from LocationSetting (Java system
 * properties syl.location.*) and, after start() has returned, hands one BDLocation to every
 * registered listener on the main looper: a network fix (TypeNetWorkLocation) at that place, or,
 * with no place set, a failed fix (TypeServerError). Nothing is delivered once stop() has been
 * called.
 */
public class LocationClient {
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final List<BDLocationListener> plainListeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    /**
     * The context is ignored here, unlike the real SDK, which uses it to reach its location
     * service.
     */
    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !plainListeners.contains(listener)) {
            plainListeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    /**
     * Gives exactly one fix per call, whatever scan span was set, unlike the real SDK, which keeps
     * sending fixes at the scan span when that is 1000 ms or more.
     */
    public void start() {
        started = true;
        final BDLocation location = makeLocation();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                deliver(location);
            }
        });
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * Gives a fixed string, unlike the real SDK, which reports its own version number.
     */
    public String getVersion() {
        return "stand-in";
    }

    private void deliver(BDLocation location) {
        if (!started) {
            return;
        }
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
        for (BDLocationListener listener : new ArrayList<>(plainListeners)) {
            listener.onReceiveLocation(location);
        }
    }

    private BDLocation makeLocation() {
        BDLocation location = new BDLocation();
        location.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        if (!LocationSetting.isSet()) {
            location.locType = BDLocation.TypeServerError;
            location.locTypeDescription = "no location setting (syl.location.latitude/longitude) on this machine";
            return location;
        }
        location.locType = BDLocation.TypeNetWorkLocation;
        location.locTypeDescription = "NetWork location successful!";
        location.latitude = LocationSetting.latitude();
        location.longitude = LocationSetting.longitude();
        if (option.isNeedAddress) {
            location.province = LocationSetting.province();
            location.city = LocationSetting.city();
            location.district = LocationSetting.district();
            location.street = LocationSetting.street();
            location.addrStr = LocationSetting.address();
        }
        String poi = LocationSetting.poi();
        if (option.isNeedLocationDescribe && poi != null) {
            location.locationDescribe = "在" + poi + "附近";
        }
        if (option.isNeedLocationPoiList) {
            location.poiList = poi == null ? Collections.<Poi>emptyList()
                    : Collections.singletonList(new Poi("0", poi, 1d, null, LocationSetting.address()));
        }
        return location;
    }
}
