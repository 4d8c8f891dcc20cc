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
        // Type 1 sorts with mode 2 and type 2 with mode 1. Any other type only closes the popup.
        if (type == 1) {
            SupplierGoodsSearchActivity.sortGoods(activity, activity, 2, sortField, sortOrder);
        } else if (type == 2) {
            SupplierGoodsSearchActivity.sortGoods(activity, activity, 1, sortField, sortOrder);
        }
        // The popup is dismissed in every case, including unmatched types.
        popupWindow.dismiss();
    }
}
