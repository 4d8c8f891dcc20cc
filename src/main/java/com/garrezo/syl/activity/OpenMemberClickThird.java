/*
 * Forwards a debounced tap to OpenMemberActivity.onViewClicked with the view that was tapped, like
 * the other three listener classes built by the same binding.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class OpenMemberClickThird extends DebouncingOnClickListener {
    final OpenMemberActivity_ViewBinding binding;
    final OpenMemberActivity activity;

    OpenMemberClickThird(OpenMemberActivity_ViewBinding binding, OpenMemberActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
