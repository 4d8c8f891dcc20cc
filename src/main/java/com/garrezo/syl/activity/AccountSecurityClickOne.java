/*
 * Butter Knife debounced click listener for AccountSecurityActivity; each click that gets through
 * goes unchanged to activity.onViewClicked, which receives the clicked view, while rapid repeat
 * clicks are dropped.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AccountSecurityClickOne extends DebouncingOnClickListener
{
    final AccountSecurityActivity_ViewBinding binding;
    final AccountSecurityActivity activity;

    AccountSecurityClickOne(AccountSecurityActivity_ViewBinding binding, AccountSecurityActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
