/*
 * Switches the product detail activity's mode as the drag layout changes direction. DOWNSTAIRS
 * turns info mode on and locks pager scrolling, and UPSTAIRS turns both off again.
 */
package com.garrezo.syl.fragment;

import com.garrezo.syl.activity.CommondityDetailActivity;
import com.garrezo.syl.widget.DragScrollDetailsLayout;

final class DragStateListener implements DragScrollDetailsLayout.DragStateCallback {

    final ClassinessFragment fragment;

    DragStateListener(final ClassinessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDragStateChanged(final int dragDirection) {
        final CommondityDetailActivity activity = (CommondityDetailActivity) fragment.getActivity();
        // Any other direction value changes nothing, so the activity keeps its previous mode.
        if (dragDirection == DragScrollDetailsLayout.DragDirection.DOWNSTAIRS) {
            activity.setInfoMode(true);
            activity.setPagerScrollLocked(true);
        } else if (dragDirection == DragScrollDetailsLayout.DragDirection.UPSTAIRS) {
            activity.setInfoMode(false);
            activity.setPagerScrollLocked(false);
        }
    }

}
