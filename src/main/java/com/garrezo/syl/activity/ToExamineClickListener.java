/*
 * Forwards a debounced click on its bound view to ToExamineActivity.onViewClicked, which takes no
 * argument; the ButterKnife base class ignores rapid repeat clicks.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ToExamineClickListener extends DebouncingOnClickListener {
    final ToExamineActivity_ViewBinding binding;
    final ToExamineActivity activity;

    ToExamineClickListener(ToExamineActivity_ViewBinding binding, ToExamineActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked();
    }
}
