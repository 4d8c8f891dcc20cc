/*
 * Shows the search box's clear button only while the box holds text. After each edit an empty box
 * hides imgClear with INVISIBLE, which keeps its layout space, and any text makes it visible.
 */
package com.garrezo.syl.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class GoodsSearchTextWatcher implements TextWatcher {
    final SupplierGoodsSearchActivity activity;

    GoodsSearchTextWatcher(SupplierGoodsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (s.length() == 0) {
            activity.imgClear.setVisibility(View.INVISIBLE);
        } else if (s.length() > 0) {
            activity.imgClear.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only afterTextChanged acts; this callback and onTextChanged exist because TextWatcher
     * requires them.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No-op
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // No-op
    }
}
