package com.garrezo.syl.activity;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Delete popup item. It asks to confirm type 99 (delete) for its goods id and position, then closes the
 * popup.
 */
final class GoodsSortPopupClickListener implements View.OnClickListener {
    final SupplierGoodsSearchActivity activity;
    final int type;
    final int position;
    final PopupWindow popupWindow;

    GoodsSortPopupClickListener(SupplierGoodsSearchActivity activity, int type, int position, PopupWindow popupWindow) {
        this.activity = activity;
        this.type = type;
        this.position = position;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View v) {
        activity.showConfirmDialog(activity, 99, type, position);
        popupWindow.dismiss();
    }
}
