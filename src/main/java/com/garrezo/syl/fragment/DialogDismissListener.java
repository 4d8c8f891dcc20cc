/*
 * Click handler whose only action is to dismiss the AlertDialog given to its constructor. It
 * leaves the fragment's data untouched.
 */
package com.garrezo.syl.fragment;

final class DialogDismissListener implements android.view.View.OnClickListener {
    final IntheframeFragment fragment;
    final android.app.AlertDialog dialog;

    DialogDismissListener(IntheframeFragment fragment, android.app.AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        this.dialog.dismiss();
    }
}
