/*
 * Shows a supplier's location on a Baidu map as a marker drawn from a small inflated layout that
 * carries the supplier's name and address. onCreate reads the coordinates and labels from the
 * intent extras and zooms the map. When both coordinates are non-empty, it renders the label view
 * to a bitmap, places that bitmap as the only overlay and centres the map on it. onDestroy
 * releases the map view.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;

public class SupplierAddressActivity extends BaseActivity {

    @BindView(R.id.bmapView)
    MapView bmapView;
    BaiduMap baiduMap;
    LatLng position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_address);

        Intent intent = getIntent();
        String lat = intent.getStringExtra("lat");
        String lng = intent.getStringExtra("lng");
        String nickname = intent.getStringExtra("nickname");
        // The extra key is spelled "adress" and must match whatever the caller puts into the
        // intent.
        String address = intent.getStringExtra("adress");
        ButterKnife.bind(this);

        baiduMap = bmapView.getMap();
        float zoom = baiduMap.getMaxZoomLevel();
        baiduMap.getMinZoomLevel();
        // Zooms four levels out from the map's maximum; for example, a maximum of 21 gives a zoom
        // of 17.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.zoomTo(zoom - 4);
        baiduMap.animateMapStatus(mapStatusUpdate);
        // An empty latitude or longitude leaves the map zoomed but without a marker or a
        // recentring.
        if ("".equals(lat) || "".equals(lng)) {
            return;
        }
        position = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        View mContent = getLayoutInflater().inflate(R.layout.map_supplieradress, null);
        TextView txtSuppilername = (TextView) mContent.findViewById(R.id.txt_suppilername);
        TextView txtAdress = (TextView) mContent.findViewById(R.id.txt_adress);
        txtSuppilername.setText(nickname);
        txtAdress.setText(address);
        //图标上绘制文本
        mContent.setDrawingCacheEnabled(true);
        // Measuring with UNSPECIFIED on both axes lets the label view take its natural size. The
        // layout call then gives it that size, so the drawing cache below has non-zero dimensions
        // to draw into.
        mContent.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));
        mContent.layout(0, 0, mContent.getMeasuredWidth(),
                mContent.getMeasuredHeight());
        mContent.buildDrawingCache();
        // createBitmap makes a separate copy of the cached drawing for the marker icon.
        Bitmap bitmap = Bitmap.createBitmap(mContent.getDrawingCache());
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        MarkerOptions option = new MarkerOptions()
                .position(position)
                .icon(bitmapDescriptor);
        // Clearing first leaves the supplier marker as the only overlay on the map.
        baiduMap.clear();
        baiduMap.addOverlay(option);
        MapStatusUpdate mapStatusUpdate1 = MapStatusUpdateFactory.newLatLng(position);
        baiduMap.setMapStatus(mapStatusUpdate1);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before super.onDestroy(), and the field is nulled so the
        // activity no longer references it.
        baiduMap.setMyLocationEnabled(false);
        bmapView.onDestroy();
        bmapView = null;
        super.onDestroy();
    }
}
