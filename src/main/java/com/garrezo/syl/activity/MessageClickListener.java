/*
 * Forwards a debounced click from a bound MessageActivity view to the activity's onViewClicked,
 * which takes no argument.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MessageClickListener extends DebouncingOnClickListener
{
    final MessageActivity_ViewBinding binding;
    final MessageActivity activity;

    MessageClickListener(MessageActivity_ViewBinding binding, MessageActivity activity)
    {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view)
    {
        // The clicked view is not passed on, so every view using this listener gets the same
        // handling.
        activity.onViewClicked();
    }
}
