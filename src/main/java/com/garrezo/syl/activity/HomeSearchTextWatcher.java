/*
 * Watches the search box. Only onTextChanged does any work; the other two callbacks are required
 * by TextWatcher and left empty.
 */
package com.garrezo.syl.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the clear button only while the search box has text.
 */
final class HomeSearchTextWatcher implements TextWatcher {
    final HomeSearchActivity activity;

    HomeSearchTextWatcher(HomeSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // INVISIBLE keeps the button's space in the layout, unlike GONE, so the row does not shift
        // when the first character is typed.
        activity.imgClear.setVisibility(s.length() == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
