/*
 * Sends debounced clicks from an InviteCourtestyActivity view on to onViewClicked along with the
 * view, letting the activity pick the action.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviteThirdClickListener extends DebouncingOnClickListener {
    final InviteCourtestyActivity_ViewBinding binding;
    final InviteCourtestyActivity activity;

    InviteThirdClickListener(InviteCourtestyActivity_ViewBinding binding, InviteCourtestyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
