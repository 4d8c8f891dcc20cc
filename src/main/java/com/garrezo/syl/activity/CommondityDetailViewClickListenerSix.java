/*
 * Binding-made click listener for the detail screen that forwards clicks surviving the base
 * class's repeat-click filter to CommondityDetailActivity.onViewClicked for handling by View.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CommondityDetailViewClickListenerSix extends DebouncingOnClickListener {
    final CommondityDetailActivity_ViewBinding binding;
    final CommondityDetailActivity activity;

    CommondityDetailViewClickListenerSix(CommondityDetailActivity_ViewBinding commondityDetailActivity_ViewBinding, CommondityDetailActivity commondityDetailActivity) {
        super();
        binding = commondityDetailActivity_ViewBinding;
        activity = commondityDetailActivity;
    }

    @Override
    public final void doClick(View view) { activity.onViewClicked(view); }
}
