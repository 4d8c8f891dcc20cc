/*
 * Relays a debounced click from an InviteCourtestyActivity view to onViewClicked, passing the view
 * so the activity can branch on which control fired.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviteSecondClickListener extends DebouncingOnClickListener {
    final InviteCourtestyActivity_ViewBinding binding;
    final InviteCourtestyActivity activity;

    InviteSecondClickListener(InviteCourtestyActivity_ViewBinding binding, InviteCourtestyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
