/*
 * Binds GoodDetailListActivity's RecyclerView and routes clicks on img_back and txt_goodsdetail to
 * onViewClicked through debouncing listeners, passing the clicked view so its id picks the action.
 * Both views are kept so unbind can detach their listeners. unbind nulls the RecyclerView field
 * and throws if the binding was already cleared.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class GoodDetailListActivity_ViewBinding implements Unbinder {
    private GoodDetailListActivity target;

    private View imgBackView;
    private View txtGoodsdetailView;

    @UiThread
    public GoodDetailListActivity_ViewBinding(final GoodDetailListActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no RecyclerView under this id.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_goodsdetail, "method 'onViewClicked'");
        txtGoodsdetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodDetailListActivity target = this.target;
        // Only the first unbind passes, since target is nulled right after.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;

        // Removing the listeners drops the views' references to the activity held through target.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        txtGoodsdetailView.setOnClickListener(null);
        txtGoodsdetailView = null;
    }
}
