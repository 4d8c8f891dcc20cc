/*
 * Fills OffshelfFragment's RecyclerView and SwipeRefreshLayout fields from the inflated layout,
 * and nulls them again in unbind. Each lookup throws if the id is missing or has the wrong type. A
 * second call to unbind throws IllegalStateException, because the first call cleared the target.
 */
package com.garrezo.syl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class OffshelfFragment_ViewBinding implements Unbinder {
    private OffshelfFragment target;

    @UiThread
    public OffshelfFragment_ViewBinding(OffshelfFragment target, View source) {
        this.target = target;

        target.recyUsed = Utils.findRequiredViewAsType(source, R.id.recy_used, "field 'recyUsed'", RecyclerView.class);
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OffshelfFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyUsed = null;
        target.srlRefresh = null;
    }
}
