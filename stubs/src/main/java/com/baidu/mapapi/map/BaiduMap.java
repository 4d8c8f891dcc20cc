// Stand-in for the Baidu Map SDK (BaiduMapSDK 5.x, com.baidu.mapapi): only the members this app calls.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * The map controller behind a MapView. It draws no tiles: it keeps the status, overlays and
 * my-location data it is given, shows them as text in its MapView, and calls its listeners back on
 * the main looper: onMapLoaded once the view is attached to a window, the status-change callbacks
 * after each setMapStatus/animateMapStatus, onMapClick (at the map centre) when the view is
 * clicked. Nothing is called back after MapView.onDestroy.
 */
public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        void onMapPoiClick(MapPoi poi);
    }

    /** The reason given to onMapStatusChangeStart for a change made by the app's code. */
    private static final int REASON_DEVELOPER_ANIMATION = 3;

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Overlay> overlays = new ArrayList<>();
    // The map opens on Tian'anmen, Beijing, at zoom 12.
    private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12f);
    private float maxZoom = 21f;
    private float minZoom = 4f;
    private boolean myLocationEnabled;
    private MyLocationData locationData;
    private OnMapStatusChangeListener statusListener;
    private OnMapLoadedCallback loadedCallback;
    private OnMapClickListener clickListener;
    private boolean loaded;
    boolean destroyed;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public float getMaxZoomLevel() {
        return maxZoom;
    }

    public float getMinZoomLevel() {
        return minZoom;
    }

    public void setMaxAndMinZoomLevel(float max, float min) {
        maxZoom = max;
        minZoom = min;
    }

    public void setMapType(int mapType) {
    }

    public void setBuildingsEnabled(boolean enabled) {
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        view.refresh();
    }

    public void setMyLocationData(MyLocationData data) {
        locationData = data;
        view.refresh();
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
    }

    public void setMapStatus(MapStatusUpdate update) {
        changeStatus(update);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        changeStatus(update);
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlays.add(overlay);
        view.refresh();
        return overlay;
    }

    /**
     * Removes every overlay; the my-location data stays.
     */
    public void clear() {
        overlays.clear();
        view.refresh();
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    /**
     * A callback set after the map has loaded is not called.
     */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    private void changeStatus(MapStatusUpdate update) {
        if (update == null) {
            return;
        }
        status = update.applyTo(status, minZoom, maxZoom);
        view.refresh();
        final MapStatus newStatus = status;
        handler.post(new Runnable() {
            @Override
            public void run() {
                OnMapStatusChangeListener listener = statusListener;
                if (destroyed || listener == null) {
                    return;
                }
                listener.onMapStatusChangeStart(newStatus);
                listener.onMapStatusChangeStart(newStatus, REASON_DEVELOPER_ANIMATION);
                listener.onMapStatusChange(newStatus);
                listener.onMapStatusChangeFinish(newStatus);
            }
        });
    }

    void dispatchLoaded() {
        if (loaded || destroyed) {
            return;
        }
        loaded = true;
        if (loadedCallback != null) {
            loadedCallback.onMapLoaded();
        }
    }

    void dispatchClick() {
        if (!destroyed && clickListener != null) {
            clickListener.onMapClick(status.target);
        }
    }

    /**
     * What the stand-in view shows instead of map tiles.
     */
    String describe() {
        StringBuilder sb = new StringBuilder("地图（此机无地图服务）");
        sb.append("\n中心 ").append(format(status.target)).append("  缩放 ").append(status.zoom);
        if (myLocationEnabled && locationData != null) {
            sb.append("\n我的位置 ").append(format(new LatLng(locationData.latitude, locationData.longitude)));
        }
        for (Overlay overlay : overlays) {
            if (overlay instanceof Marker) {
                sb.append("\n标记 ").append(format(((Marker) overlay).getPosition()));
            }
        }
        return sb.toString();
    }

    private static String format(LatLng latLng) {
        return latLng == null ? "-" : String.format(java.util.Locale.US, "%.6f, %.6f", latLng.latitude, latLng.longitude);
    }
}
