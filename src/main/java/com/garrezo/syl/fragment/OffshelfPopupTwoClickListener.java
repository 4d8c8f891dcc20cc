/*
 * Popup menu action that opens the fragment's confirmation dialog with mode 1 and the two stored
 * ints, then closes the popup; it differs from OffshelfPopupClickListener only in passing 1.
 */
package com.garrezo.syl.fragment;

import android.view.View;
import android.widget.PopupWindow;

final class OffshelfPopupTwoClickListener implements View.OnClickListener {
  final OffshelfFragment fragment;

  final int first;

  final int second;

  final PopupWindow popup;

  OffshelfPopupTwoClickListener(OffshelfFragment fragment, int first, int second,
      PopupWindow popup) {
    this.fragment = fragment;
    this.first = first;
    this.second = second;
    this.popup = popup;
  }

  @Override
  public final void onClick(View view) {
    OffshelfFragment.showConfirmDialog(fragment, fragment.getActivity(), 1, first, second);
    popup.dismiss();
  }
}
