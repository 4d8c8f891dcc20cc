/*
 * A click listener for InviteCourtestyActivity whose onClick does nothing, so clicks on a view
 * given it have no effect.
 */
package com.garrezo.syl.activity;

import android.view.View;

class InviteNoopClickListener implements View.OnClickListener {
    final InviteCourtestyActivity activity;

    InviteNoopClickListener(InviteCourtestyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
