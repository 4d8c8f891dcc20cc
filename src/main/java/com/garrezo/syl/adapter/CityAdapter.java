/*
 * Binds each AgencyBean.City into an item_city row whose single text view shows the city name; the
 * adapter adds no click handling of its own.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.AgencyBean;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter {
    public CityAdapter(@Nullable List data) {
        super(R.layout.item_city, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object data) {
        AgencyBean.City city= (AgencyBean.City) data;
        holder.setText(R.id.tv_city,city.city);
    }
}
