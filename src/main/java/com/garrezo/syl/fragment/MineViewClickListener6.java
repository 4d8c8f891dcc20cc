/*
 * Click listener built on DebouncingOnClickListener for MineFragment. Each accepted click calls
 * the fragment's onViewClicked with the view that was tapped.
 */
package com.garrezo.syl.fragment;

final class MineViewClickListener6 extends butterknife.internal.DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    MineViewClickListener6(MineFragment_ViewBinding binding, MineFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(android.view.View view) {
        this.fragment.onViewClicked(view);
    }
}
