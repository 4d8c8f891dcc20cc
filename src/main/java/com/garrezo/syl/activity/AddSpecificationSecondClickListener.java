/*
 * Second add-specification click target. It shares the activity's onViewClicked handler with the
 * first, so both rely on the view argument to be told apart.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AddSpecificationSecondClickListener extends DebouncingOnClickListener {
    final AddSpecificationActivity activity;
    final AddSpecificationActivity_ViewBinding binding;

    AddSpecificationSecondClickListener(AddSpecificationActivity_ViewBinding addSpecificationActivity_ViewBinding, AddSpecificationActivity addSpecificationActivity) {
        this.binding = addSpecificationActivity_ViewBinding;
        this.activity = addSpecificationActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
