/*
 * Listener that the detail binding attaches to a view; it sends each debounced click straight on
 * to CommondityDetailActivity.onViewClicked, which branches on the View it is given.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CommondityDetailViewClickListenerFour extends DebouncingOnClickListener {
    final CommondityDetailActivity_ViewBinding binding;
    final CommondityDetailActivity activity;

    CommondityDetailViewClickListenerFour(CommondityDetailActivity_ViewBinding commondityDetailActivity_ViewBinding, CommondityDetailActivity commondityDetailActivity) {
        super();
        binding = commondityDetailActivity_ViewBinding;
        activity = commondityDetailActivity;
    }

    @Override
    public final void doClick(View view) { activity.onViewClicked(view); }
}
