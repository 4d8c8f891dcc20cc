/*
 * Opens CommondityDetailActivity for the tapped good. position indexes the bean's goods_data, so
 * it must be a valid index into that list, and good_id is sent as a string under good_id, e.g. id
 * 42 becomes "42".
 */
package com.garrezo.syl.activity;

import android.content.Intent;

import com.garrezo.syl.adapter.OrderDetailAdapterc;
import com.garrezo.syl.bean.OrderDetailBean;

final class OrderGoodClickListener implements OrderDetailAdapterc.OnItemClickListener {
    final OrderDetailResponseCallback outer;
    final OrderDetailBean bean;

    OrderGoodClickListener(OrderDetailResponseCallback outer, OrderDetailBean bean) {
        this.outer = outer;
        this.bean = bean;
    }

    @Override
    public final void onItemClick(int position) {
        Intent position_intent = new Intent(outer.activity, CommondityDetailActivity.class);
        position_intent.putExtra("good_id", "" + bean.goods_data.get(position).good_id);
        outer.activity.startActivity(position_intent);
    }
}
