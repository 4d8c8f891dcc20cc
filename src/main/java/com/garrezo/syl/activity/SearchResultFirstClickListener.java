/*
 * Debounced click listener that passes each accepted click and its view to
 * SearchResultActivity.onViewClicked; the binding it stores is never read, only the activity is
 * used.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SearchResultFirstClickListener extends DebouncingOnClickListener
{
    final SearchResultActivity_ViewBinding binding;
    final SearchResultActivity activity;
    SearchResultFirstClickListener(final SearchResultActivity_ViewBinding binding, final SearchResultActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public final void doClick(final View view) {
        this.activity.onViewClicked(view);
    }
}
