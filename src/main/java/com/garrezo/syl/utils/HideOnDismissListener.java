/*
 * When the popup is dismissed, sets the held LinearLayout to GONE, removing it from layout.
 */
package com.garrezo.syl.utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

final class HideOnDismissListener implements PopupWindow.OnDismissListener {
    final LinearLayout layout;

    HideOnDismissListener(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onDismiss() {
        this.layout.setVisibility(View.GONE);
    }
}
