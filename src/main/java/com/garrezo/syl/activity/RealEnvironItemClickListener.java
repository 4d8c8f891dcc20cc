/*
 * Opens RealEnvironDetailActivity when a list item is tapped, passing the activity's supplier data
 * under "imgs" and the tapped index under "position", so the detail screen gets both the whole set
 * and the chosen entry.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class RealEnvironItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final RealEnvironmentActivity activity;

    RealEnvironItemClickListener(RealEnvironmentActivity realEnvironmentActivity) {
        this.activity = realEnvironmentActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Intent intent = new Intent(this.activity, RealEnvironDetailActivity.class);
        intent.putExtra("imgs", this.activity.supplier);
        intent.putExtra("position", i);
        this.activity.startActivity(intent);
    }
}
