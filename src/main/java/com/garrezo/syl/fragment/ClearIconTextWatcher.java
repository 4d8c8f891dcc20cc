/*
 * Shows the form's clear icon while the watched field has text and hides it once the text becomes
 * empty. The other two callbacks do nothing.
 */
package com.garrezo.syl.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class ClearIconTextWatcher implements TextWatcher {
    final BusinessRegisterFragment2 fragment;

    ClearIconTextWatcher(BusinessRegisterFragment2 fragment) {
        this.fragment = fragment;
    }

    public final void afterTextChanged(Editable s) {
        if (!"".equals(s.toString())) {
            fragment.imgClear.setVisibility(View.VISIBLE);
        } else {
            // GONE, rather than INVISIBLE, also frees the space the icon takes in the layout.
            fragment.imgClear.setVisibility(View.GONE);
        }
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
