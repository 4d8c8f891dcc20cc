/*
 * Starts the address chooser screen for a result when the attached view is tapped.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.view.View;

final class ChooseAddressClickListener2 implements View.OnClickListener {
    final ConfirmationOrderActivity activity;

    ChooseAddressClickListener2(ConfirmationOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The reply comes back to the confirmation activity's onActivityResult with request code
        // 403, so both sides must use the same number.
        activity.startActivityForResult(new Intent(activity, ChooseAdressActivity.class), 403);
    }
}
