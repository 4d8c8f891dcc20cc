/*
 * Passes a debounced click on a bound MixTrueActivity view, together with that view, to the
 * activity's onViewClicked.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MixTrueFirstClick extends DebouncingOnClickListener
{
    final MixTrueActivity_ViewBinding binding;
    final MixTrueActivity activity;

    MixTrueFirstClick(MixTrueActivity_ViewBinding binding, MixTrueActivity activity)
    {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view)
    {
        // The base class calls doClick only for clicks it lets through, so rapid repeated taps are
        // dropped.
        activity.onViewClicked(view);
    }
}
