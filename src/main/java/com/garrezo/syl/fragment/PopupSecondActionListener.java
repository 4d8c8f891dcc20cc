/*
 * Second popup menu action: it asks the fragment for a confirm dialog with code 2 and the two
 * captured values, then dismisses the popup.
 */
package com.garrezo.syl.fragment;

final class PopupSecondActionListener implements android.view.View.OnClickListener {
    final IntheframeFragment fragment;
    final int firstValue;
    final int secondValue;
    final android.widget.PopupWindow popupWindow;

    PopupSecondActionListener(IntheframeFragment fragment, int firstValue, int secondValue, android.widget.PopupWindow popupWindow) {
        this.fragment = fragment;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(android.view.View view) {
        // This is the same flow as the first popup action except for the code passed. The
        // fragment's showConfirmDialog decides what code 2 means.
        this.fragment.showConfirmDialog(this.fragment.getActivity(), 2, this.firstValue, this.secondValue);
        this.popupWindow.dismiss();
    }
}
