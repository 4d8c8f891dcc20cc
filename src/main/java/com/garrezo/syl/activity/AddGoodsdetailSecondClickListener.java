/*
 * Second goods-detail click target. It hands the tapped view to onViewClicked, so the activity,
 * not this class, decides what the tap does.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AddGoodsdetailSecondClickListener extends DebouncingOnClickListener {
    final AddGoodsdetailActivity activity;
    final AddGoodsdetailActivity_ViewBinding binding;

    AddGoodsdetailSecondClickListener(AddGoodsdetailActivity_ViewBinding addGoodsdetailActivity_ViewBinding, AddGoodsdetailActivity addGoodsdetailActivity) {
        this.binding = addGoodsdetailActivity_ViewBinding;
        this.activity = addGoodsdetailActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
