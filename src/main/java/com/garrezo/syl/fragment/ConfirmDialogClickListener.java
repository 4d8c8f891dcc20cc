/*
 * Click handler for a dialog button. It passes the three ids captured at construction to the
 * fragment's manageGoods, then dismisses the dialog, so the call runs before the dialog closes.
 */
package com.garrezo.syl.fragment;

final class ConfirmDialogClickListener implements android.view.View.OnClickListener {
    final IntheframeFragment fragment;
    final int firstId;
    final int secondId;
    final int thirdId;
    final android.app.AlertDialog dialog;

    ConfirmDialogClickListener(IntheframeFragment fragment, int firstId, int secondId, int thirdId, android.app.AlertDialog dialog) {
        this.fragment = fragment;
        this.firstId = firstId;
        this.secondId = secondId;
        this.thirdId = thirdId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        this.fragment.manageGoods(this.firstId, this.secondId, this.thirdId);
        this.dialog.dismiss();
    }
}
