/*
 * Toggles the clear button of the supplier search box as the text changes, reacting in
 * onTextChanged during the edit rather than in afterTextChanged.
 */
package com.garrezo.syl.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class SupplierSearchTextWatcher implements TextWatcher {
    final SupplierSearchActivity activity;

    SupplierSearchTextWatcher(SupplierSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // An empty box hides imgClear with INVISIBLE, which keeps its space, and returns early;
        // any text makes the button visible.
        if (s.length() == 0) {
            activity.imgClear.setVisibility(View.INVISIBLE);
            return;
        }
        if (s.length() > 0) {
            activity.imgClear.setVisibility(View.VISIBLE);
            String.valueOf(s);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // No-op
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No-op
    }
}
