/*
 * Butter Knife debounced listener that hands the tapped view to OpenMemberActivity.onViewClicked,
 * so one activity method serves this binding as well as the other three listener classes.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class OpenMemberClickFourth extends DebouncingOnClickListener {
    final OpenMemberActivity_ViewBinding binding;
    final OpenMemberActivity activity;

    OpenMemberClickFourth(OpenMemberActivity_ViewBinding binding, OpenMemberActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
