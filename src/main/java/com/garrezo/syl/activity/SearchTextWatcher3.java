/*
 * Shows the clear icon while the search box has text and hides it when the box is empty.
 */
package com.garrezo.syl.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class SearchTextWatcher3 implements TextWatcher {
    final PurchaseManageSearchActivity activity;

    SearchTextWatcher3(PurchaseManageSearchActivity purchaseManageSearchActivity) {
        this.activity = purchaseManageSearchActivity;
    }

    /**
     * Only afterTextChanged does any work; this method and onTextChanged exist because TextWatcher
     * requires them.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (editable.length() == 0) {
            // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift.
            this.activity.imgClear.setVisibility(View.INVISIBLE);
        } else if (editable.length() > 0) {
            this.activity.imgClear.setVisibility(View.VISIBLE);
        }
    }
}
