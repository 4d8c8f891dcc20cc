/*
 * Click handler that dismisses the AlertDialog passed at construction and makes no other change to
 * OffshelfFragment.
 */
package com.garrezo.syl.fragment;

import android.app.AlertDialog;
import android.view.View;

final class DismissDialogClickListener implements View.OnClickListener {
  final OffshelfFragment fragment;

  final AlertDialog dialog;

  DismissDialogClickListener(OffshelfFragment fragment, AlertDialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    dialog.dismiss();
  }
}
