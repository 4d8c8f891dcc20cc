/*
 * Empties BusinessRegisterFragment's phone number field when the view it is attached to is
 * clicked.
 */
package com.garrezo.syl.fragment;

import android.view.View;

final class ClearPhoneClickListener implements View.OnClickListener {
    final BusinessRegisterFragment fragment;

    ClearPhoneClickListener(BusinessRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.edtPhonenum.setText("");
    }
}
