/*
 * Debounced click listener bound to a MineFragment view. Clicks the base class lets through are
 * forwarded to onViewClicked along with the clicked view.
 */
package com.garrezo.syl.fragment;

final class MineViewClickListener5 extends butterknife.internal.DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    MineViewClickListener5(MineFragment_ViewBinding binding, MineFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(android.view.View view) {
        this.fragment.onViewClicked(view);
    }
}
