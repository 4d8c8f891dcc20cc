/*
 * Hides the captured layout with GONE whenever the popup closes, so the layout also gives up its
 * space.
 */
package com.garrezo.syl.utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

final class HideLayoutOnDismissListener implements PopupWindow.OnDismissListener {
    final LinearLayout layout;

    HideLayoutOnDismissListener(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onDismiss() {
        this.layout.setVisibility(View.GONE);
    }
}
