/*
 * Toggles whether the confirm password field shows its text, using the fragment's pendingCount as
 * a 0/1 flag. On 0 the click reveals the text and shows the open-eye icon, then stores 1. On 1 it
 * masks the text again with the closed-eye icon and stores 0.
 */
package com.garrezo.syl.fragment;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.garrezo.syl.R;

final class ConfirmPasswordToggleListener implements View.OnClickListener {
    final BusinessRegisterFragment fragment;

    ConfirmPasswordToggleListener(BusinessRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Any value other than 0 or 1 makes the click do nothing.
        if (fragment.pendingCount == 0) {
            fragment.pendingCount = 1;
            fragment.edtConfirmpassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            fragment.imgConfirmeye.setImageResource(R.mipmap.eye_open);
        } else if (fragment.pendingCount == 1) {
            fragment.pendingCount = 0;
            fragment.edtConfirmpassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            fragment.imgConfirmeye.setImageResource(R.mipmap.eye_close);
        }
    }
}
