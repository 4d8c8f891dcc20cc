/*
 * Debounced click listener on a bound MineFragment view. Each click not filtered by
 * DebouncingOnClickListener is handed to onViewClicked with its view.
 */
package com.garrezo.syl.fragment;

final class MineViewClickListener9 extends butterknife.internal.DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    MineViewClickListener9(MineFragment_ViewBinding binding, MineFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(android.view.View view) {
        this.fragment.onViewClicked(view);
    }
}
