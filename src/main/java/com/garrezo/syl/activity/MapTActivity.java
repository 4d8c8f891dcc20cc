/*
 * Full-screen Baidu map with rotation, compass and tilt turned off and zoom bounded to 10–21, plus
 * helpers that locate the user and move the camera. onCreate connects the map's load, click and
 * status-change callbacks, and the geocoder, to listener classes that each hold the activity.
 * startLocating shows a progress dialog and starts a new LocationHelper whose callback gets the
 * activity. moveTo animates to a point at zoomLevel. poiSearch is created only by createPoiSearch,
 * so onDestroy checks it for null, while geoCoder, made in onCreate, is destroyed directly.
 */
package com.garrezo.syl.activity;

import android.app.ProgressDialog;
import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.utils.LocationHelper;

public class MapTActivity extends BaseActivity {

    public MapView mapView;
    /**
     * moveTo zooms to this level; 19 lies inside the 10–21 bounds set in onCreate.
     */
    float zoomLevel = 19;
    BaiduMap baiduMap;
    GeoCoder geoCoder;
    ProgressDialog locatingDialog;
    PoiSearch poiSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_t);
        mapView = (MapView) findViewById(R.id.am_map);
        baiduMap = mapView.getMap();
        UiSettings uiSettings = baiduMap.getUiSettings();
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setCompassEnabled(false);
        uiSettings.setOverlookingGesturesEnabled(false);
        mapView.showZoomControls(false);
        mapView.showScaleControl(false);
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.setBuildingsEnabled(true);
        // The arguments are the maximum zoom first, then the minimum.
        baiduMap.setMaxAndMinZoomLevel(21, 10);
        baiduMap.setOnMapLoadedCallback(new MapLoadedCallback(this));
        geoCoder = GeoCoder.newInstance();
        GeoCoderResultListener geoCoderResultListener = new GeoCoderResultListener(this);
        geoCoder.setOnGetGeoCodeResultListener(geoCoderResultListener);
        baiduMap.setOnMapClickListener(new MapClickListener(this));
        baiduMap.setOnMapStatusChangeListener(new MapStatusChangeListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // A locating dialog still on screen is dismissed so its window does not outlive the
        // activity.
        if (locatingDialog != null && locatingDialog.isShowing()) {
            locatingDialog.dismiss();
        }
        geoCoder.destroy();
        if (poiSearch != null) {
            poiSearch.destroy();
        }
        mapView.onDestroy();
        super.onDestroy();
    }

    public final void startLocating() {
        // Each call creates a new dialog and a new locator. The field keeps only the latest
        // dialog, which is the one onDestroy can dismiss.
        locatingDialog = ProgressDialog.show(this, null, "正在定位,请稍后");
        LocationHelper locationUtils = new LocationHelper(this);
        locationUtils.setLocationListener(new LocationCallback(this));
        locationUtils.start();
    }

    static void createPoiSearch(MapTActivity activity) {
        // The search instance is kept in poiSearch; results reach its listener, which holds the
        // activity.
        activity.poiSearch = PoiSearch.newInstance();
        activity.poiSearch.setOnGetPoiSearchResultListener(new PoiSearchResultListener(activity));
    }

    static LatLng toLatLng(double latitude, double longitude) {
        return new LatLng(latitude, longitude);
    }

    static void moveTo(MapTActivity activity, LatLng latLng) {
        // Applies zoomLevel, for example 19, whatever zoom the map had before the move.
        activity.baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, activity.zoomLevel));
    }
}
