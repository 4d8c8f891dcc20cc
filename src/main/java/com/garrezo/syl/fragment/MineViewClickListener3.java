/*
 * Debounced click listener for a MineFragment view. Clicks surviving the debounce are forwarded to
 * onViewClicked, which receives the view that was clicked.
 */
package com.garrezo.syl.fragment;

import android.view.View;

final class MineViewClickListener3 extends butterknife.internal.DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    MineViewClickListener3(MineFragment_ViewBinding binding, MineFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
