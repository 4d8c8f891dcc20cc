/*
 * Debounced click listener created by the detail screen's binding; the only work done is passing
 * the clicked View to CommondityDetailActivity.onViewClicked, which picks the action.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CommondityDetailViewClickListenerOne extends DebouncingOnClickListener {
    final CommondityDetailActivity_ViewBinding binding;
    final CommondityDetailActivity activity;

    CommondityDetailViewClickListenerOne(CommondityDetailActivity_ViewBinding commondityDetailActivity_ViewBinding, CommondityDetailActivity commondityDetailActivity) {
        super();
        binding = commondityDetailActivity_ViewBinding;
        activity = commondityDetailActivity;
    }

    @Override
    public final void doClick(View view) { activity.onViewClicked(view); }
}
