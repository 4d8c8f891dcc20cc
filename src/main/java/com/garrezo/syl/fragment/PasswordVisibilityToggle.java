/*
 * Toggles whether the register form's password field shows its characters, keeping the current
 * mode in NormalRegisterFragment's passwordEyeState between clicks.
 */
package com.garrezo.syl.fragment;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.garrezo.syl.R;

final class PasswordVisibilityToggle implements View.OnClickListener {
  final NormalRegisterFragment fragment;

  PasswordVisibilityToggle(NormalRegisterFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onClick(View view) {
    // State 0 means masked: switch to plain text and the open-eye icon, then return so the second
    // check cannot undo it in the same click.
    if (fragment.passwordEyeState == 0) {
      fragment.passwordEyeState = 1;
      fragment.edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
      fragment.imgEye.setImageResource(R.mipmap.eye_open);
      return;
    }
    // State 1 goes back to masked with the closed-eye icon; any other value changes nothing.
    if (fragment.passwordEyeState == 1) {
      fragment.passwordEyeState = 0;
      fragment.edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
      fragment.imgEye.setImageResource(R.mipmap.eye_close);
    }
  }
}
