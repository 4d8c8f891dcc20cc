/*
 * Shows the fragment's clear icon while the watched field holds any text, and hides it as GONE,
 * taking no space, once the field is empty. Only afterTextChanged does work.
 */
package com.garrezo.syl.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class PhoneTextWatcher implements TextWatcher {
    final BusinessRegisterFragment fragment;

    PhoneTextWatcher(BusinessRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (!"".equals(editable.toString())) {
            fragment.imgClear.setVisibility(View.VISIBLE);
        } else {
            fragment.imgClear.setVisibility(View.GONE);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
