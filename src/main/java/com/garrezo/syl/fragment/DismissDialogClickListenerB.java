/*
 * Click handler that dismisses the AlertDialog passed at construction and makes no other change to
 * ReceivedOrderFragment.
 */
package com.garrezo.syl.fragment;

import android.app.AlertDialog;
import android.view.View;

final class DismissDialogClickListenerB implements View.OnClickListener {
  final ReceivedOrderFragment fragment;

  final AlertDialog dialog;

  DismissDialogClickListenerB(ReceivedOrderFragment fragment, AlertDialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    dialog.dismiss();
  }
}
