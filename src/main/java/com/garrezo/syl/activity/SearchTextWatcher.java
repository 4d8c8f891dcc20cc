/*
 * Shows the clear icon only while the search box holds text and checks again after every edit; the
 * before-change and on-change hooks do nothing.
 */
package com.garrezo.syl.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class SearchTextWatcher implements TextWatcher {
    final CommodityLibrarySearchActivity activity;

    SearchTextWatcher(CommodityLibrarySearchActivity activity) { this.activity = activity; }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (editable.length() == 0) {
            // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift.
            activity.imgClear.setVisibility(View.INVISIBLE);
        } else if (editable.length() > 0) {
            activity.imgClear.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int j, int k) {}

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int j, int k) {}
}
