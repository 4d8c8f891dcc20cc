/*
 * Toggles whether the register form's confirm-password field shows its characters, using
 * confirmEyeState on the fragment as the shared flag between clicks.
 */
package com.garrezo.syl.fragment;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.garrezo.syl.R;

final class ConfirmPasswordVisibilityToggle implements View.OnClickListener {
  final NormalRegisterFragment fragment;

  ConfirmPasswordVisibilityToggle(NormalRegisterFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onClick(View view) {
    // State 0 means masked: switch to plain text and the open-eye icon, then return so the second
    // check cannot undo it in the same click.
    if (fragment.confirmEyeState == 0) {
      fragment.confirmEyeState = 1;
      fragment.edtConfirmpassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
      fragment.imgConfirmeye.setImageResource(R.mipmap.eye_open);
      return;
    }
    // Any state other than 0 or 1 leaves the field and icon unchanged.
    if (fragment.confirmEyeState == 1) {
      fragment.confirmEyeState = 0;
      fragment.edtConfirmpassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
      fragment.imgConfirmeye.setImageResource(R.mipmap.eye_close);
    }
  }
}
