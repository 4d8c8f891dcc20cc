/*
 * Map screen for choosing a place. It shows a Baidu map, lists places near the map centre and
 * offers search suggestions while the user types. When a map move ends, onMapStatusChangeFinish
 * reverse-geocodes the new centre, and a GeoCoder listener puts the results into nearbyList. Typed
 * text goes to SearchTextWatcher2, and suggestion results fill searchList, whose list is shown
 * only when it has entries. Location and orientation run from onCreate or onRestart until onStop.
 * The map view follows the activity's resume, pause and destroy, and the three search objects are
 * destroyed in onDestroy.
 */
package com.garrezo.syl.activity;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.garrezo.syl.MyApplication;
import com.garrezo.syl.R;
import com.garrezo.syl.adapter.MapSearchAdapter;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.LocationNearby;
import com.garrezo.syl.service.LocationHelper;
import com.garrezo.syl.utils.OrientationSensor;
import com.garrezo.syl.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MapActivity extends BaseActivity {
    @BindView(R.id.bmapView)
    MapView bmapView;
    BaiduMap baiduMap;

    LocationHelper locationService;

    @BindView(R.id.edt_search)
    EditText edtSearch;

    @BindView(R.id.img_clear)
    AppCompatImageView imgClear;

    @BindView(R.id.rec_nearby)
    RecyclerView recNearby;

    @BindView(R.id.rec_search)
    RecyclerView recSearch;
    List<LocationNearby> nearbyList;
    List<LocationNearby> searchList;

    SuggestionSearch suggestionSearch;

    MapSearchAdapter nearbyAdapter, searchAdapter;

    double longitude, latitude;
    float mapScale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        ButterKnife.bind(this);

        // Both lists are created before their adapters and are never replaced. The listeners
        // refill them in place with clear and addAll, so the adapters keep showing the current
        // data.
        nearbyList = new ArrayList<>();
        searchList = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(MapActivity.this);
        recNearby.setLayoutManager(layoutManager);
        nearbyAdapter = new MapSearchAdapter(nearbyList);
        nearbyAdapter.setOnItemClickListener(new MapItemClickListener(this));
        recNearby.setAdapter(nearbyAdapter);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(MapActivity.this);
        recSearch.setLayoutManager(layoutManager2);
        searchAdapter = new MapSearchAdapter(searchList);
        searchAdapter.setOnItemClickListener(new SearchItemClickListener(this));
        recSearch.setAdapter(searchAdapter);

        orientationHelper = new OrientationSensor(this);
        orientationHelper.setmOnOrientationListener(new ZoomLevelListener(this));

        bmapView.showZoomControls(false);
        baiduMap = bmapView.getMap();
        float maxZoom = baiduMap.getMaxZoomLevel();
        baiduMap.getMinZoomLevel();
        // The map starts four levels below its maximum zoom: a maximum of 21 gives 17.
        MapStatusUpdate u2 = MapStatusUpdateFactory.zoomTo(maxZoom - 4);
        baiduMap.animateMapStatus(u2);
        edtSearch.addTextChangedListener(new SearchTextWatcher2(this));

        // Locating is started at the end of onCreate and stopped in onStop; onRestart starts it
        // again.
        locationService = ((MyApplication) getApplication()).sdkService;
        //注册监听
        LocationHelper.registerListener(locationListener);

        suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(suggestionListener);

        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(poiListener);

        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new GeoCoderListener(this));

        baiduMap.setOnMapStatusChangeListener(new MapStatusListener());
        // Location starts only after the map listener and the search objects have been set up.
        locationService.start();
        orientationHelper.register();
    }

    class MapStatusListener implements BaiduMap.OnMapStatusChangeListener {
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {
        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int i) {


        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {
        }

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            // The nearby list is emptied here only when pageIndex is above zero.
            if (pageIndex > 0) {
                nearbyList.clear();
            }
            LatLng target = mapStatus.target;
            // Asks for places within a 500 m radius of the new map centre. The answer goes to the
            // listener set on geoCoder in onCreate.
            ReverseGeoCodeOption geoCodeOption = new ReverseGeoCodeOption().location(target).radius(500);

            geoCoder.reverseGeoCode(geoCodeOption);
        }
    }

    String searchKeyword = "", cityName = "";
    int pageIndex = 0;
    private PoiSearch poiSearch;
    String lastKeyword = "", lastCity = "";

    GeoCoder geoCoder;

    OnGetGeoCoderResultListener geoCoderListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            List<PoiInfo> pois = reverseGeoCodeResult.getPoiList();
            List<LocationNearby> nearbyInfoList = new ArrayList<>();
            for (PoiInfo info : pois) {
                LocationNearby locationNearby = new LocationNearby();
                locationNearby.city = info.city;
                locationNearby.name = info.name;
                locationNearby.adress = info.address;
                locationNearby.lat = info.location.latitude;
                locationNearby.lng = info.location.longitude;
                nearbyInfoList.add(locationNearby);
            }
            nearbyAdapter.setSelPos(-1);
            nearbyList.clear();
            nearbyList.addAll(nearbyInfoList);
            nearbyAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Registered with LocationHelper in onCreate and onRestart, and unregistered in onStop.
     */
    private BDAbstractLocationListener locationListener = new LocationReceiver(this);

    private OrientationSensor orientationHelper;

    /**
     * Turns Baidu suggestions into rows for the search list.
     */
    OnGetSuggestionResultListener suggestionListener = new OnGetSuggestionResultListener() {
        @Override
        public void onGetSuggestionResult(SuggestionResult suggestionResult) {
            List<SuggestionResult.SuggestionInfo> infoList = suggestionResult.getAllSuggestions();
            // This local nearbyList shadows the field, so suggestion results go only to
            // searchList.
            List<LocationNearby> nearbyList = new ArrayList<>();
            // A null suggestion list leaves the search list and its visibility as they were.
            if (infoList != null) {
                for (SuggestionResult.SuggestionInfo info : infoList) {
                    // A suggestion without a coordinate is dropped, because each row needs lat and
                    // lng.
                    if (info.pt == null) {
                        continue;
                    }
                    LocationNearby locationNearby = new LocationNearby();
                    locationNearby.city = info.city;
                    locationNearby.name = info.key;
                    // The address text is the city followed by the district. A null part appears
                    // as "null" through Java string concatenation.
                    locationNearby.adress = info.city + info.district;
                    locationNearby.lat = info.pt.latitude;
                    locationNearby.lng = info.pt.longitude;
                    nearbyList.add(locationNearby);
                }
                // The list is hidden when no usable suggestion came back, for example when every
                // suggestion lacked a point.
                if (nearbyList.isEmpty()) {
                    recSearch.setVisibility(View.GONE);
                } else {
                    recSearch.setVisibility(View.VISIBLE);
                }
                searchList.clear();
                searchList.addAll(nearbyList);
                searchAdapter.notifyDataSetChanged();

            }
        }
    };

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restarts what onStop stopped. onCreate starts these on the first start, so onStart does
        // not.
        LocationHelper.registerListener(locationListener);
        locationService.start();
        orientationHelper.register();
    }

    @Override
    protected void onResume() {
        // The MapView is told about resume and pause by the activity, in step with the activity's
        // own lifecycle.
        bmapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        bmapView.onPause();
        super.onPause();
    }

    /**
     * Location and orientation updates stop here; onRestart starts them again.
     */
    @Override
    protected void onStop() {
        //注销位置监听
        LocationHelper.unregisterListener(locationListener);
        // Stops orientation updates together with location updates; onRestart turns both back on.
        orientationHelper.unregister();
        //退出时销毁定位
        locationService.stop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        baiduMap.setMyLocationEnabled(false);
        // The map view is destroyed before the field is set to null. The suggestion, POI and
        // geocode objects are released after it.
        bmapView.onDestroy();
        bmapView = null;
        suggestionSearch.destroy();
        poiSearch.destroy();
        geoCoder.destroy();
        super.onDestroy();
    }

    LatLng centerLatLng;

    @OnClick({R.id.img_back, R.id.img_clear, R.id.li_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_clear:
                // Hides the suggestion list before clearing the search text.
                recSearch.setVisibility(View.GONE);
                edtSearch.setText("");
                break;
            case R.id.li_reset:
                // Re-centres the map on centerLatLng. Like a drag, this move ends in
                // onMapStatusChangeFinish, which reloads the nearby places.
                MapStatusUpdate statusInfo = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(centerLatLng).build());
                baiduMap.animateMapStatus(statusInfo);
                break;
        }
    }

    OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {

        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            // Page 0 replaces the list; later pages add to it.
            if (pageIndex == 0) {
                nearbyList.clear();
            }
            List<PoiInfo> infoList = poiResult.getAllPoi();
            // With no results, the list stays as the clear above left it, and a toast says nothing
            // was found.
            if (infoList == null) {
                ToastUtils.showToast(MapActivity.this, "查询无结果");
                return;
            }
            for (PoiInfo info : infoList) {
                LocationNearby nearby = new LocationNearby();
                nearby.name = info.name;
                nearby.adress = info.address;
                nearby.lat = info.location.latitude;
                nearby.lng = info.location.longitude;

                nearbyList.add(nearby);
            }
            nearbyAdapter.notifyDataSetChanged();
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }
    };
}
