/*
 * Debounced click handler from the purchase search screen's binding that forwards the clicked view
 * to PurchaseManageSearchActivity.onViewClicked, the same method the clear listener calls, so the
 * view argument is what separates the two clicks.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SearchBackClickListener extends DebouncingOnClickListener {
    final PurchaseManageSearchActivity activity;
    final PurchaseManageSearchActivity_ViewBinding binding;

    SearchBackClickListener(PurchaseManageSearchActivity_ViewBinding purchaseManageSearchActivity_ViewBinding, PurchaseManageSearchActivity purchaseManageSearchActivity) {
        this.binding = purchaseManageSearchActivity_ViewBinding;
        this.activity = purchaseManageSearchActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
