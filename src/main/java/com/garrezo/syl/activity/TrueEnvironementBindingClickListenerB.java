/*
 * Debounced Butter Knife click listener that hands the clicked view to
 * TrueEnvironementActivity.onViewClicked, where the view selects what happens.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class TrueEnvironementBindingClickListenerB extends DebouncingOnClickListener
{

    final TrueEnvironementActivity_ViewBinding binding;
    final TrueEnvironementActivity activity;
    TrueEnvironementBindingClickListenerB(TrueEnvironementActivity_ViewBinding trueenvironementbinding, TrueEnvironementActivity trueenvironement)
    {
        this.binding = trueenvironementbinding;
        this.activity = trueenvironement;
    }

    /**
     * DebouncingOnClickListener calls this only for clicks it lets through, not quick repeats.
     */
    @Override
    public final void doClick(View view)
    {
        activity.onViewClicked(view);
    }
}
