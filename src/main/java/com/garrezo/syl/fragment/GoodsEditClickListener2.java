package com.garrezo.syl.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.garrezo.syl.activity.GoodsEditActivity;

final class GoodsEditClickListener2 implements View.OnClickListener {
  final OffshelfFragment fragment;

  final Context context;

  final int goodId;

  final PopupWindow popup;

  GoodsEditClickListener2(OffshelfFragment fragment, Context context, int goodId,
      PopupWindow popup) {
    this.fragment = fragment;
    this.context = context;
    this.goodId = goodId;
    this.popup = popup;
  }

  @Override
  public final void onClick(View view) {
    Intent intent = new Intent(context, GoodsEditActivity.class);
    intent.putExtra("good_id", goodId);
    // Started from the fragment, not the context, so the fragment's onActivityResult receives the
    // result under request code 104; keep both in sync.
    fragment.startActivityForResult(intent, 104);
    popup.dismiss();
  }
}
