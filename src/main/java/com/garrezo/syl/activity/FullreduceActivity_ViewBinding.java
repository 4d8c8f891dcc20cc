/*
 * Binds FullreduceActivity's RecyclerView and routes clicks on img_back and txt_addfullreduce to
 * the shared onViewClicked, which switches on the clicked view's id. Both clickable views are held
 * so unbind can remove their listeners. unbind nulls the RecyclerView field and throws on a second
 * call.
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

public class FullreduceActivity_ViewBinding implements Unbinder {
    private FullreduceActivity target;

    private View imgBackView;
    private View txtAddfullreduceView;

    @UiThread
    public FullreduceActivity_ViewBinding(final FullreduceActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
        // Each listener passes the actual clicked view, so onViewClicked can tell back from add by
        // its id; the debouncing drops a repeat click before the first is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_addfullreduce, "method 'onViewClicked'");
        txtAddfullreduceView = view;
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
        FullreduceActivity target = this.target;
        // target is cleared first, so a repeated unbind fails at this check instead of touching
        // views that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;

        imgBackView.setOnClickListener(null);
        imgBackView = null;
        txtAddfullreduceView.setOnClickListener(null);
        txtAddfullreduceView = null;
    }
}
