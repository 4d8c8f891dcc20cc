/*
 * Hides the tip bar rlTip on click; GONE also frees its layout space instead of leaving a gap.
 */
package com.garrezo.syl.activity;

import android.view.View;

final class CommondityDetailCloseTipListener implements View.OnClickListener {
    final CommondityDetailActivity activity;

    CommondityDetailCloseTipListener(CommondityDetailActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(View v) { activity.rlTip.setVisibility(View.GONE); }
}
