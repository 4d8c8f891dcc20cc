/*
 * Butter Knife debounced click listener for AccountSecurityActivity; every click it lets through
 * is handed, with its view, to activity.onViewClicked, and rapid repeat clicks are dropped before
 * reaching it.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AccountSecurityClickTwo extends DebouncingOnClickListener
{
    final AccountSecurityActivity_ViewBinding binding;
    final AccountSecurityActivity activity;

    AccountSecurityClickTwo(AccountSecurityActivity_ViewBinding binding, AccountSecurityActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
