// Stand-in for the Baidu Map SDK (BaiduMapSDK 5.x, com.baidu.mapapi): only the members this app calls.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A plain FrameLayout in place of the map renderer: it shows, as text, the centre, zoom,
 * my-location and markers its BaiduMap keeps (see BaiduMap). Clicking it is a map click at the
 * centre.
 */
public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private final TextView label;

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.rgb(0xEC, 0xE9, 0xE1));
        setClickable(true);
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.DKGRAY);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        refresh();
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
    }

    public void showScaleControl(boolean show) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.destroyed = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(new Runnable() {
            @Override
            public void run() {
                map.dispatchLoaded();
            }
        });
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        map.dispatchClick();
        return handled;
    }

    void refresh() {
        if (label != null) {
            label.setText(map.describe());
        }
    }
}
