/*
 * One of the detail screen's binding-created listeners; each click that passes the base class's
 * debounce is forwarded to CommondityDetailActivity.onViewClicked, which uses the View to decide
 * what happens.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CommondityDetailViewClickListenerFive extends DebouncingOnClickListener {
    final CommondityDetailActivity_ViewBinding binding;
    final CommondityDetailActivity activity;

    CommondityDetailViewClickListenerFive(CommondityDetailActivity_ViewBinding commondityDetailActivity_ViewBinding, CommondityDetailActivity commondityDetailActivity) {
        super();
        binding = commondityDetailActivity_ViewBinding;
        activity = commondityDetailActivity;
    }

    @Override
    public final void doClick(View view) { activity.onViewClicked(view); }
}
