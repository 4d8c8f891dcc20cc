/*
 * Opens OrderSupDetailActivity for the bound order, with order_no under key "order_no". It
 * launches for a result with request code 101, delivered to the hosting activity's
 * onActivityResult.
 */
package com.garrezo.syl.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.garrezo.syl.activity.OrderSupDetailActivity;
import com.garrezo.syl.bean.OrderListBean;

final class SupOrderClickListener implements View.OnClickListener {
    final OrderSupplierListAdapter adapter;
    final OrderListBean.Goods goods;

    SupOrderClickListener(OrderSupplierListAdapter adapterVar, OrderListBean.Goods goods) {
        this.adapter = adapterVar;
        this.goods = goods;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.mContext, OrderSupDetailActivity.class);
        // Casting the adapter's context to Activity is required for startActivityForResult; any
        // other context throws ClassCastException.
        intent.putExtra("order_no", this.goods.order_no);
        ((Activity) this.adapter.mContext).startActivityForResult(intent, 101);
    }
}
