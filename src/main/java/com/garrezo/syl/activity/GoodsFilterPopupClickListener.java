package com.garrezo.syl.activity;

import android.view.View;
import android.widget.PopupWindow;

final class GoodsFilterPopupClickListener implements View.OnClickListener {
    final SupplierGoodsSearchActivity activity;
    final int type;
    final int sortField;
    final int sortOrder;
    final PopupWindow popupWindow;

    GoodsFilterPopupClickListener(SupplierGoodsSearchActivity activity, int type, int sortField, int sortOrder, PopupWindow popupWindow) {
        this.activity = activity;
        this.type = type;
        this.sortField = sortField;
        this.sortOrder = sortOrder;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View v) {
        // Status 1 (on sale) asks to take the goods down (2), status 2 to put it up (1). Any other status only closes the popup.
        if (type == 1) {
            activity.showConfirmDialog(activity, 2, sortField, sortOrder);
        } else if (type == 2) {
            activity.showConfirmDialog(activity, 1, sortField, sortOrder);
        }
        // The popup is dismissed in every case, including unmatched types.
        popupWindow.dismiss();
    }
}
