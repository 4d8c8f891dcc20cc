/*
 * Popup menu action for one goods row, using two ints captured when the menu is built. The action
 * goes through a confirm dialog rather than running at once.
 */
package com.garrezo.syl.fragment;

final class PopupFirstActionListener implements android.view.View.OnClickListener {
    final IntheframeFragment fragment;
    final int firstValue;
    final int secondValue;
    final android.widget.PopupWindow popupWindow;

    PopupFirstActionListener(IntheframeFragment fragment, int firstValue, int secondValue, android.widget.PopupWindow popupWindow) {
        this.fragment = fragment;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Calls showConfirmDialog with action code 99 and the two captured values, then closes the popup.
        this.fragment.showConfirmDialog(this.fragment.getActivity(), 99, this.firstValue, this.secondValue);
        // The popup closes right after the dialog is requested, whether or not the user later
        // confirms.
        this.popupWindow.dismiss();
    }
}
