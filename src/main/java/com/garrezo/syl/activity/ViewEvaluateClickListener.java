/*
 * Debounced Butter Knife click listener that calls ViewEvaluateActivity.onViewClicked with no
 * arguments, so any view bound to it triggers the same action.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ViewEvaluateClickListener extends DebouncingOnClickListener
{

    final ViewEvaluateActivity_ViewBinding binding;
    final ViewEvaluateActivity activity;
    ViewEvaluateClickListener(ViewEvaluateActivity_ViewBinding viewevaluatebinding, ViewEvaluateActivity viewevaluateactivity)
    {
        this.binding = viewevaluatebinding;
        this.activity = viewevaluateactivity;
    }

    @Override
    public final void doClick(View view)
    {
        activity.onViewClicked();
    }
}
