package com.garrezo.syl.fragment;

import android.app.AlertDialog;
import android.view.View;

final class OffshelfActionClickListener implements View.OnClickListener {
  final OffshelfFragment fragment;

  final int first;

  final int second;

  final int third;

  final AlertDialog dialog;

  OffshelfActionClickListener(OffshelfFragment fragment, int first, int second, int third,
      AlertDialog dialog) {
    this.fragment = fragment;
    this.first = first;
    this.second = second;
    this.third = third;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    // The three ints go to manageGoods in constructor order; the dialog is dismissed only
    // after that call returns.
    OffshelfFragment.manageGoods(fragment, first, second, third);
    dialog.dismiss();
  }
}
