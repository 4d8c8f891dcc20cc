/*
 * Debounced Butter Knife click listener forwarding the tapped view to
 * OpenMemberActivity.onViewClicked; repeat taps before the main thread resets the debounce flag
 * are ignored.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class OpenMemberClickSecond extends DebouncingOnClickListener {
    final OpenMemberActivity_ViewBinding binding;
    final OpenMemberActivity activity;

    OpenMemberClickSecond(OpenMemberActivity_ViewBinding binding, OpenMemberActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
