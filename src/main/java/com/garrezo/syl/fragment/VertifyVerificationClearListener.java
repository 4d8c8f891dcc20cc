/*
 * Empties the verification code field on click by setting its text to an empty string.
 */
package com.garrezo.syl.fragment;

import android.view.View;

final class VertifyVerificationClearListener implements View.OnClickListener {
    final VertifiFragment fragment;

    VertifyVerificationClearListener(VertifiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.edtVerfication.setText("");
    }
}
