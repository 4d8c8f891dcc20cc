/*
 * Click handler that empties the phone number field of NormalRegisterFragment by setting its text
 * to an empty string.
 */
package com.garrezo.syl.fragment;

import android.view.View;

final class ClearPhoneClickListener2 implements View.OnClickListener {
  final NormalRegisterFragment fragment;

  ClearPhoneClickListener2(NormalRegisterFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onClick(View view) {
    fragment.edtPhonenum.setText("");
  }
}
