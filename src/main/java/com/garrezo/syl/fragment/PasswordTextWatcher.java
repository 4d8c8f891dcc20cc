/*
 * Shows the password field's clear icon on PasswordFragment while the field has text, and hides it
 * with GONE once the field is empty.
 */
package com.garrezo.syl.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class PasswordTextWatcher implements TextWatcher {
  final PasswordFragment fragment;

  PasswordTextWatcher(PasswordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    // Only the final text is checked, so typing the first character shows the icon and deleting
    // the last one hides it.
    if (!"".equals(editable.toString())) {
      fragment.imgPasswordclear.setVisibility(View.VISIBLE);
      return;
    }
    fragment.imgPasswordclear.setVisibility(View.GONE);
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
