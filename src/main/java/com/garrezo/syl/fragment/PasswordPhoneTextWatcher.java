/*
 * Shows the clear icon for the phone field on PasswordFragment while the field has text, and hides
 * it with GONE once the field is empty.
 */
package com.garrezo.syl.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class PasswordPhoneTextWatcher implements TextWatcher {
  final PasswordFragment fragment;

  PasswordPhoneTextWatcher(PasswordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    // Only the final text is checked, so typing the first character shows the icon and deleting
    // the last one hides it.
    if (!"".equals(editable.toString())) {
      fragment.imgClear.setVisibility(View.VISIBLE);
      return;
    }
    fragment.imgClear.setVisibility(View.GONE);
  }

  /**
   * Not needed: the visibility depends only on the text after the change.
   */
  @Override
  public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
  }

  @Override
  public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
  }
}
