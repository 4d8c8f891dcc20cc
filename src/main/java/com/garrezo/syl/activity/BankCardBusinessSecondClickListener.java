/*
 * Hands a debounced click, with the view that received it, to
 * BankCardBusinessActivity.onViewClicked, which decides what to do for that view.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class BankCardBusinessSecondClickListener extends DebouncingOnClickListener
{

    final BankCardBusinessActivity_ViewBinding binding;
    final BankCardBusinessActivity activity;

    BankCardBusinessSecondClickListener( BankCardBusinessActivity_ViewBinding bankCardBusinessActivityViewBinding, BankCardBusinessActivity bankCardBusinessActivity )
    {
        binding = bankCardBusinessActivityViewBinding;
        activity = bankCardBusinessActivity;
    }

    @Override
    public final void doClick( View view )
    {
        // Called from the Butter Knife base class only when no other debounced click is pending.
        activity.onViewClicked( view );
    }
}
