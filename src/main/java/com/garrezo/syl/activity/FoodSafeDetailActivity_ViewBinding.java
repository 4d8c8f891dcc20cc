/*
 * Binds FoodSafeDetailActivity's pager field and forwards clicks on img_back to its onViewClicked
 * through a debouncing listener. The back view is kept so unbind can detach the listener. unbind
 * clears the pager field and throws if it is called a second time.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrezo.syl.R;
import com.garrezo.syl.widget.HackyViewPager;

public class FoodSafeDetailActivity_ViewBinding implements Unbinder {
    private FoodSafeDetailActivity target;

    private View imgBackView;

    @UiThread
    public FoodSafeDetailActivity_ViewBinding(final FoodSafeDetailActivity target, View source) {
        this.target = target;

        target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", HackyViewPager.class);
        // img_back has no activity field; it is looked up only to receive the click.
        View view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FoodSafeDetailActivity target = this.target;
        // target is nulled right after this check, so only the first unbind passes it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPager = null;

        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
