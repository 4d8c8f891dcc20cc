/*
 * Popup menu action that opens GoodsEditActivity for one goods id, then closes the popup.
 */
package com.garrezo.syl.fragment;

import android.content.Intent;

import com.garrezo.syl.activity.GoodsEditActivity;

final class GoodsEditClickListener implements android.view.View.OnClickListener {
    final IntheframeFragment fragment;
    final android.content.Context context;
    final int goodsId;
    final android.widget.PopupWindow popupWindow;

    GoodsEditClickListener(IntheframeFragment fragment, android.content.Context context, int goodsId, android.widget.PopupWindow popupWindow) {
        this.fragment = fragment;
        this.context = context;
        this.goodsId = goodsId;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(android.view.View view) {
        Intent intent = new Intent(this.context, GoodsEditActivity.class);
        intent.putExtra("good_id", this.goodsId);
        // Because the activity is started through the fragment with request code 103, its result
        // returns to the fragment's onActivityResult rather than the activity's. The popup is
        // dismissed only after the launch.
        this.fragment.startActivityForResult(intent, 103);
        this.popupWindow.dismiss();
    }
}
