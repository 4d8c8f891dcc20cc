/*
 * Forwards a debounced click on an About Us view to the activity. It passes the view along so that
 * one handler can serve several controls.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AboutUsFirstClickListener extends DebouncingOnClickListener {
    final AboutUsActivity activity;
    final AboutUsActivity_ViewBinding binding;

    AboutUsFirstClickListener(AboutUsActivity_ViewBinding aboutUsActivity_ViewBinding, AboutUsActivity aboutUsActivity) {
        this.binding = aboutUsActivity_ViewBinding;
        this.activity = aboutUsActivity;
    }

    @Override
    public final void doClick(View view) {
        // The base class calls doClick only when its debounce check lets the click through.
        this.activity.onViewClicked(view);
    }
}
