/*
 * Relays each debounced click, with its view, to BusinessActivity.onViewClicked, which chooses by
 * view.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class BusinessSecondClickListener extends DebouncingOnClickListener
{

    final BusinessActivity_ViewBinding binding;
    final BusinessActivity activity;

    BusinessSecondClickListener( BusinessActivity_ViewBinding businessActivityViewBinding, BusinessActivity businessActivity )
    {
        binding = businessActivityViewBinding;
        activity = businessActivity;
    }

    @Override
    public final void doClick( View view )
    {
        // Butter Knife's base class skips this while another debounced click is pending.
        activity.onViewClicked( view );
    }
}
