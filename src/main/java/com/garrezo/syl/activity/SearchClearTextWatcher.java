/*
 * Keeps the search screen's clear icon in step with the search field's text, reacting only after
 * each edit; the before-change and on-change callbacks do nothing.
 */
package com.garrezo.syl.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class SearchClearTextWatcher implements TextWatcher
{
    final SearchResultActivity activity;
    SearchClearTextWatcher(final SearchResultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void afterTextChanged(final Editable editable) {
        // hide the clear button while the search field is empty
        if (editable.length() == 0) {
            // INVISIBLE rather than GONE keeps the icon's space in the layout, so the field does
            // not shift when the icon hides.
            this.activity.imgClear.setVisibility(View.INVISIBLE);
        }
        else if (editable.length() > 0) {
            this.activity.imgClear.setVisibility(View.VISIBLE);
        }
    }
    
    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
    
    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
}
