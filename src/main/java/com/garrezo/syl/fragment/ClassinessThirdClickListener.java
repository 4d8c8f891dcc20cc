/*
 * A third debounced click listener from the ClassinessFragment view binding. Each accepted click
 * hands the tapped view to the fragment's onViewClicked.
 */
package com.garrezo.syl.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ClassinessThirdClickListener extends DebouncingOnClickListener {

    final ClassinessFragment_ViewBinding binding;

    final ClassinessFragment fragment;

    ClassinessThirdClickListener(final ClassinessFragment_ViewBinding binding, final ClassinessFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(final View view) {
        fragment.onViewClicked(view);
    }

}
