/*
 * Watches the edit field of DataTextChangeActivity and updates the visibility of imgClear after
 * every change. Only afterTextChanged does any work; the other two callbacks are empty.
 */
package com.garrezo.syl.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class DataTextChangeWatcher implements TextWatcher {
  final DataTextChangeActivity activity;
  
  DataTextChangeWatcher(DataTextChangeActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void afterTextChanged(Editable paramEditable) {
    String text = paramEditable.toString();
    String str = "";
    // The comparison is exact, so text made only of spaces counts as non-empty and keeps the
    // button visible.
    boolean bool = str.equals(text);
    // the clear button is only shown while there is text
    if (!bool) {
      this.activity.imgClear.setVisibility(View.VISIBLE);
    } else {
      // GONE rather than INVISIBLE, so the hidden button also gives up its layout space.
      this.activity.imgClear.setVisibility(View.GONE);
    } 
  }
  
  @Override
  public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
  
  @Override
  public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
}
