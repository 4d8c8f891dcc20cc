/*
 * Sends a debounced click, with the clicked view, to CarActivity.onViewClicked, which branches on
 * that view.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CarSecondClickListener extends DebouncingOnClickListener
{

    final CarActivity_ViewBinding binding;
    final CarActivity activity;

    CarSecondClickListener( CarActivity_ViewBinding carActivityViewBinding, CarActivity carActivity )
    {
        binding = carActivityViewBinding;
        activity = carActivity;
    }

    @Override
    public final void doClick( View view )
    {
        // The Butter Knife base class drops this call while another click is pending.
        activity.onViewClicked( view );
    }
}
