/*
 * Popup menu action that opens the fragment's confirmation dialog with mode 99 and the two stored
 * ints, then closes the popup; it differs from OffshelfPopupTwoClickListener only in passing 99.
 */
package com.garrezo.syl.fragment;

import android.view.View;
import android.widget.PopupWindow;

final class OffshelfPopupClickListener implements View.OnClickListener {
  final OffshelfFragment fragment;

  final int first;

  final int second;

  final PopupWindow popup;

  OffshelfPopupClickListener(OffshelfFragment fragment, int first, int second, PopupWindow popup) {
    this.fragment = fragment;
    this.first = first;
    this.second = second;
    this.popup = popup;
  }

  @Override
  public final void onClick(View view) {
    OffshelfFragment.showConfirmDialog(fragment, fragment.getActivity(), 99, first, second);
    popup.dismiss();
  }
}
