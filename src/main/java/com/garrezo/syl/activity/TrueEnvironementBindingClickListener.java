/*
 * Debounced Butter Knife click listener that passes the clicked view to
 * TrueEnvironementActivity.onViewClicked, which decides the action from the view.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class TrueEnvironementBindingClickListener extends DebouncingOnClickListener
{

    final TrueEnvironementActivity_ViewBinding binding;
    final TrueEnvironementActivity activity;

    TrueEnvironementBindingClickListener(TrueEnvironementActivity_ViewBinding truenvironementbinding, TrueEnvironementActivity truenvironement)
    {
        this.binding = truenvironementbinding;
        this.activity = truenvironement;
    }

    /**
     * Runs only for a click that DebouncingOnClickListener has not suppressed as a repeat.
     */
    @Override
    public final void doClick(View view)
    {
        activity.onViewClicked(view);
    }
}
