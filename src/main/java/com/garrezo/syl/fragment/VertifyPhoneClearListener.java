/*
 * Empties the phone number field on click by setting its text to an empty string.
 */
package com.garrezo.syl.fragment;

import android.view.View;

final class VertifyPhoneClearListener implements View.OnClickListener {
    final VertifiFragment fragment;

    VertifyPhoneClearListener(VertifiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.edtPhonenum.setText("");
    }
}
