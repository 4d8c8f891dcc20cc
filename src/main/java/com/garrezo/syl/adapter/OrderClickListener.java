/*
 * Opens OrderDetailActivity for the order bound to this row, passing its order_no under key
 * "order_no". It launches through the adapter's context with no result expected.
 */
package com.garrezo.syl.adapter;

import android.content.Intent;
import android.view.View;

import com.garrezo.syl.activity.OrderDetailActivity;
import com.garrezo.syl.bean.OrderListBean;

final class OrderClickListener implements View.OnClickListener {
    final OrderListAdapter adapter;
    final OrderListBean.Goods goods;

    OrderClickListener(OrderListAdapter adapterVar, OrderListBean.Goods goods) {
        this.adapter = adapterVar;
        this.goods = goods;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.mContext, OrderDetailActivity.class);
        intent.putExtra("order_no", this.goods.order_no);
        // Plain startActivity works from any Context here, but a non-Activity context may need
        // FLAG_ACTIVITY_NEW_TASK on Android.
        this.adapter.mContext.startActivity(intent);
    }
}
