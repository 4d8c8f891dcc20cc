/*
 * Gives each debounced click, with its view, to BusinessActivity.onViewClicked, which branches on
 * the view.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class BusinessFirstClickListener extends DebouncingOnClickListener
{

    final BusinessActivity_ViewBinding binding;
    final BusinessActivity activity;

    BusinessFirstClickListener( BusinessActivity_ViewBinding businessActivityViewBinding, BusinessActivity businessActivity )
    {
        binding = businessActivityViewBinding;
        activity = businessActivity;
    }

    @Override
    public final void doClick( View view )
    {
        // The base class calls this only when no other debounced click is pending.
        activity.onViewClicked( view );
    }
}
