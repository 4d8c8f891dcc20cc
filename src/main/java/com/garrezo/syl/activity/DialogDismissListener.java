/*
 * Click handler that only dismisses the given AlertDialog and changes no activity state, so any
 * earlier category choice stays.
 */
package com.garrezo.syl.activity;

import android.app.AlertDialog;
import android.view.View;

final class DialogDismissListener implements View.OnClickListener {
    final AddGoodsActivity activity;
        final AlertDialog dialog;

        DialogDismissListener(AddGoodsActivity activity, AlertDialog dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View v) {
            dialog.dismiss();
        }
    }
