/*
 * Click listener that only dismisses the PopupWindow passed to its constructor.
 */
package com.garrezo.syl.utils;

import android.view.View;
import android.widget.PopupWindow;

final class DismissPopupClickListener implements View.OnClickListener {
    final PopupWindow popup;

    DismissPopupClickListener(PopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        this.popup.dismiss();
    }
}
