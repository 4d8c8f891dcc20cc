/*
 * Hands a debounced click on an InviteCourtestyActivity view to onViewClicked with that view, so
 * the activity can choose the action by view.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviteFirstClickListener extends DebouncingOnClickListener {
    final InviteCourtestyActivity_ViewBinding binding;
    final InviteCourtestyActivity activity;

    InviteFirstClickListener(InviteCourtestyActivity_ViewBinding binding, InviteCourtestyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
