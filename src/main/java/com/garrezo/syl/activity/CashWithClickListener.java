/*
 * Passes each debounced click and its view to CashWithBusinessActivity.onViewClicked, which
 * branches on the clicked view.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CashWithClickListener extends DebouncingOnClickListener
{

    final CashWithBusinessActivity_ViewBinding binding;
    final CashWithBusinessActivity activity;

    CashWithClickListener( CashWithBusinessActivity_ViewBinding cashWithBusinessActivityViewBinding, CashWithBusinessActivity cashWithBusinessActivity )
    {
        binding = cashWithBusinessActivityViewBinding;
        activity = cashWithBusinessActivity;
    }

    @Override
    public final void doClick( View view )
    {
        // Butter Knife's base class calls this only while no other debounced click is pending.
        activity.onViewClicked( view );
    }
}
