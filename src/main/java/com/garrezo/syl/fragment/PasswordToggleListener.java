/*
 * Toggles whether the password field shows its text, using the fragment's timerCount as a 0/1
 * flag. On 0 the click reveals the text with the open-eye icon and stores 1. On 1 it masks the
 * text with the closed-eye icon and stores 0.
 */
package com.garrezo.syl.fragment;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.garrezo.syl.R;

final class PasswordToggleListener implements View.OnClickListener {
    final BusinessRegisterFragment fragment;

    PasswordToggleListener(BusinessRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Any value other than 0 or 1 leaves the field and icon unchanged.
        if (fragment.timerCount == 0) {
            fragment.timerCount = 1;
            fragment.edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            fragment.imgEye.setImageResource(R.mipmap.eye_open);
        } else if (fragment.timerCount == 1) {
            fragment.timerCount = 0;
            fragment.edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            fragment.imgEye.setImageResource(R.mipmap.eye_close);
        }
    }
}
