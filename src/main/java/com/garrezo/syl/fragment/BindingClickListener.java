/*
 * Debounced click listener made by the ClassificationFragment view binding. Each accepted click
 * calls the fragment's onViewClicked with no argument, so the tapped view is not passed on.
 */
package com.garrezo.syl.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class BindingClickListener extends DebouncingOnClickListener {

    final ClassificationFragment_ViewBinding binding;

    final ClassificationFragment fragment;

    BindingClickListener(final ClassificationFragment_ViewBinding binding, final ClassificationFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;

    }

    @Override
    public final void doClick(final View view) {
        fragment.onViewClicked();
    }

}
