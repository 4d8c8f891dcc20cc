/*
 * Click handler that empties the password field of PasswordFragment by setting its text to an
 * empty string.
 */
package com.garrezo.syl.fragment;

import android.view.View;

final class ClearPasswordClickListener implements View.OnClickListener {
  final PasswordFragment fragment;

  ClearPasswordClickListener(PasswordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    fragment.edtPassword.setText("");
  }
}
