/*
 * Debounced click listener that forwards each accepted click and its view to
 * SearchResultActivity.onViewClicked; the binding passed in is stored but not read here.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SearchResultThirdClickListener extends DebouncingOnClickListener
{
    final SearchResultActivity_ViewBinding binding;
    final SearchResultActivity activity;
    SearchResultThirdClickListener(final SearchResultActivity_ViewBinding binding, final SearchResultActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public final void doClick(final View view) {
        this.activity.onViewClicked(view);
    }
}
