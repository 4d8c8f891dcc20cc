/*
 * Butter Knife debounced click listener that forwards the tapped view to
 * OpenMemberActivity.onViewClicked; the debouncing base drops further taps until the main thread
 * runs its reset.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class OpenMemberClickFirst extends DebouncingOnClickListener {
    final OpenMemberActivity_ViewBinding binding;
    final OpenMemberActivity activity;

    OpenMemberClickFirst(OpenMemberActivity_ViewBinding binding, OpenMemberActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
