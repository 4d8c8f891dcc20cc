/*
 * Debounced click listener that hands each accepted click and its view to
 * RegisterChooseActivity.onViewClicked, where the action is chosen; the stored binding field is
 * kept but not read here.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RegisterChooseSecondClickListener extends DebouncingOnClickListener
{
    final RegisterChooseActivity_ViewBinding binding;
    final RegisterChooseActivity activity;
    RegisterChooseSecondClickListener(final RegisterChooseActivity_ViewBinding binding, final RegisterChooseActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public final void doClick(final View view) {
        this.activity.onViewClicked(view);
    }
}
