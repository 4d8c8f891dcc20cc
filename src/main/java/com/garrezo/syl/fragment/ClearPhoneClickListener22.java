/*
 * Click handler that empties the phone number field of PasswordFragment by setting its text to an
 * empty string.
 */
package com.garrezo.syl.fragment;

import android.view.View;

final class ClearPhoneClickListener22 implements View.OnClickListener {
  final PasswordFragment fragment;

  ClearPhoneClickListener22(PasswordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    fragment.edtPhonenum.setText("");
  }
}
