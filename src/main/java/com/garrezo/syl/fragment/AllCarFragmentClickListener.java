/*
 * Forwards clicks on views bound by AllCarFragment_ViewBinding to AllCarFragment.onViewClicked.
 * ButterKnife's debouncing base class ignores further clicks until it re-enables itself on the
 * next main-thread pass, and then calls doClick.
 */
package com.garrezo.syl.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AllCarFragmentClickListener extends DebouncingOnClickListener {
    final AllCarFragment_ViewBinding binding;
    final AllCarFragment fragment;

    AllCarFragmentClickListener(
            final AllCarFragment_ViewBinding binding,
            final AllCarFragment allCarFragment) {
        super();
        this.binding = binding;
        this.fragment = allCarFragment;
    }

    @Override
    public final void doClick(final View view) {
        this.fragment.onViewClicked(view);
    }
}
