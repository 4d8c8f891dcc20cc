/*
 * Debounced click listener that sends each accepted click and its view on to
 * SearchResultActivity.onViewClicked; the stored binding field is not read, only the activity is.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SearchResultSecondClickListener extends DebouncingOnClickListener
{
    final SearchResultActivity_ViewBinding binding;
    final SearchResultActivity activity;
    SearchResultSecondClickListener(final SearchResultActivity_ViewBinding binding, final SearchResultActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public final void doClick(final View view) {
        this.activity.onViewClicked(view);
    }
}
