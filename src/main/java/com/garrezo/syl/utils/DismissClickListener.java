/*
 * Handles a dialog button press with an empty onClick; the AlertDialog dismisses itself after the
 * press.
 */
package com.garrezo.syl.utils;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
    DismissClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
