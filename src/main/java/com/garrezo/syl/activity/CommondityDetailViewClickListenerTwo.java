/*
 * Another of the detail binding's debounced listeners; doClick only calls
 * CommondityDetailActivity.onViewClicked, which identifies the tapped view from its View argument.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CommondityDetailViewClickListenerTwo extends DebouncingOnClickListener {
    final CommondityDetailActivity_ViewBinding binding;
    final CommondityDetailActivity activity;

    CommondityDetailViewClickListenerTwo(CommondityDetailActivity_ViewBinding commondityDetailActivity_ViewBinding, CommondityDetailActivity commondityDetailActivity) {
        super();
        binding = commondityDetailActivity_ViewBinding;
        activity = commondityDetailActivity;
    }

    @Override
    public final void doClick(View view) { activity.onViewClicked(view); }
}
