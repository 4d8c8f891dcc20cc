/*
 * Lists nearby locations from a map search, showing each one's name and address and a
 * current-location marker driven by its cureent flag.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.LocationNearby;

import java.util.List;

public class MapSearchAdapter extends BaseQuickAdapter {
    public MapSearchAdapter(@Nullable List data) {
        super(R.layout.item_mapsearch, data);
    }

    /**
     * The rows show no selection; -1 selects none.
     */
    public void setSelPos(int selPos) {
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        LocationNearby nearby = (LocationNearby)item;
        // setGone shows txt_now when cureent is true and removes it from the layout when it is
        // false.
        helper.setText(R.id.txt_name,nearby.name)
                .setText(R.id.txt_adress,nearby.adress)
                .setGone(R.id.txt_now,nearby.cureent);
    }
}
