/*
 * Closes the dialog it is attached to when its button is pressed; the stored activity is kept but
 * never read by the click handler.
 */
package com.garrezo.syl.activity;

import android.content.DialogInterface;

final class BluetoothDialogDismissListener implements DialogInterface.OnClickListener {
    final com.garrezo.syl.utils.PrintUtil.BluetoothActivity activity;
    
    BluetoothDialogDismissListener(final com.garrezo.syl.utils.PrintUtil.BluetoothActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        dialogInterface.dismiss();
    }
}
