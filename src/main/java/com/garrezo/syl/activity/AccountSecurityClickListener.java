/*
 * Forwards each debounced click to AccountSecurityActivity.onViewClicked together with the clicked
 * view, so the activity can tell which view fired.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AccountSecurityClickListener extends DebouncingOnClickListener
{

    final AccountSecurityActivity_ViewBinding binding;
    final AccountSecurityActivity activity;

    AccountSecurityClickListener(AccountSecurityActivity_ViewBinding accountSecurityActivityViewBinding, AccountSecurityActivity accountSecurityActivity)
    {
        binding = accountSecurityActivityViewBinding;
        activity = accountSecurityActivity;
    }

    @Override
    public final void doClick( View view )
    {
        // Butter Knife's base class calls doClick only while no other debounced click is pending.
        activity.onViewClicked(view);
    }
}
