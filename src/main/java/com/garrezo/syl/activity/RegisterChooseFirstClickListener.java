/*
 * Debounced click listener that passes each accepted click and its view to
 * RegisterChooseActivity.onViewClicked; the stored binding is never read, only the activity is
 * used.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RegisterChooseFirstClickListener extends DebouncingOnClickListener
{
    final RegisterChooseActivity_ViewBinding binding;
    final RegisterChooseActivity activity;
    RegisterChooseFirstClickListener(final RegisterChooseActivity_ViewBinding binding, final RegisterChooseActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public final void doClick(final View view) {
        this.activity.onViewClicked(view);
    }
}
