/*
 * On click, dismisses the captured PopupWindow and performs no other work.
 */
package com.garrezo.syl.utils;

import android.view.View;
import android.widget.PopupWindow;

final class DismissPopupClickListener2 implements View.OnClickListener {
    final PopupWindow popup;

    DismissPopupClickListener2(PopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        this.popup.dismiss();
    }
}
