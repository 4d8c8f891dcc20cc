/*
 * Click handler that dismisses the alert dialog it was given and sends no request; the activity
 * passed in is only stored.
 */
package com.garrezo.syl.activity;

import android.app.AlertDialog;
import android.view.View;

final class DismissDialogClickListener implements View.OnClickListener {

	final OrderSupDetailActivity activity;
	final AlertDialog dialog;

	DismissDialogClickListener(OrderSupDetailActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
