/*
 * Deletes the bound GoodsdetlabBean from the adapter's data list and rebinds all rows. The bean is
 * matched by equals, so a duplicate entry loses only its first occurrence.
 */
package com.garrezo.syl.adapter;

import android.view.View;

import com.garrezo.syl.bean.GoodsdetlabBean;

final class GoodsRemoveListener implements View.OnClickListener {
    final GoodsdetlabAdapter adapter;
    final GoodsdetlabBean bean;

    GoodsRemoveListener(GoodsdetlabAdapter adapterVar, GoodsdetlabBean bean) {
        this.adapter = adapterVar;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        adapter.getData().remove(this.bean);
        adapter.notifyDataSetChanged();
    }
}
