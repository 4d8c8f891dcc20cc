/*
 * Sends each debounced click and its view to BankCardActivity.onViewClicked, where the view
 * decides the action.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class BankCardFirstClickListener extends DebouncingOnClickListener
{

    final BankCardActivity_ViewBinding binding;
    final BankCardActivity activity;

    BankCardFirstClickListener( BankCardActivity_ViewBinding bankCardActivityViewBinding, BankCardActivity bankCardActivity )
    {
        binding = bankCardActivityViewBinding;
        activity = bankCardActivity;
    }

    @Override
    public final void doClick( View view )
    {
        // The Butter Knife base class calls this only while no other debounced click is pending.
        activity.onViewClicked( view );
    }
}
