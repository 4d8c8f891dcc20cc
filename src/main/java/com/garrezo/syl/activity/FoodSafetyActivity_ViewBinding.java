/*
 * Binds FoodSafetyActivity's two licence image views and sends img_back clicks to onViewClicked
 * through a debouncing listener. Only the back view is kept, because the activity sets the image
 * click listeners itself. unbind nulls the fields, detaches that one listener, and fails if the
 * binding was already cleared.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class FoodSafetyActivity_ViewBinding implements Unbinder {
    private FoodSafetyActivity target;

    private View imgBackView;

    @UiThread
    public FoodSafetyActivity_ViewBinding(final FoodSafetyActivity target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks the id or the view is not an AppCompatImageView.
        target.imgBusinesslicense = Utils.findRequiredViewAsType(source, R.id.img_businesslicense, "field 'imgBusinesslicense'", AppCompatImageView.class);
        target.imgFoodlicense = Utils.findRequiredViewAsType(source, R.id.img_foodlicense, "field 'imgFoodlicense'", AppCompatImageView.class);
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
        FoodSafetyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBusinesslicense = null;
        target.imgFoodlicense = null;

        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
