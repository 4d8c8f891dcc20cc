/*
 * Debounced click listener for a bound MineFragment view. Clicks that DebouncingOnClickListener
 * lets through go to the fragment's onViewClicked with the clicked view.
 */
package com.garrezo.syl.fragment;

import android.view.View;

final class MineViewClickListener1 extends butterknife.internal.DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    MineViewClickListener1(MineFragment_ViewBinding binding, MineFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
