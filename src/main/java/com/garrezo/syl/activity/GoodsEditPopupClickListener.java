/*
 * Opens GoodsEditActivity for one goods item chosen from a popup menu, passing its id under the
 * "good_id" extra, then closes the popup.
 */
package com.garrezo.syl.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

final class GoodsEditPopupClickListener implements View.OnClickListener {
    final SupplierGoodsSearchActivity activity;
    final Context context;
    final int goodsId;
    final PopupWindow popupWindow;

    GoodsEditPopupClickListener(SupplierGoodsSearchActivity activity, Context context, int goodsId, PopupWindow popupWindow) {
        this.activity = activity;
        this.context = context;
        this.goodsId = goodsId;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(context, GoodsEditActivity.class);
        intent.putExtra("good_id", goodsId);
        // Started for a result, so the edit screen's reply reaches the activity's onActivityResult
        // tagged with request code 103, which is how the activity tells it apart from other
        // results.
        activity.startActivityForResult(intent, 103);
        popupWindow.dismiss();
    }
}
