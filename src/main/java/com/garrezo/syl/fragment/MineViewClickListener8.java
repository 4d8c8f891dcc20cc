/*
 * Butter Knife debounced listener for a MineFragment view. Every click that passes the debounce
 * goes to onViewClicked with the clicked view.
 */
package com.garrezo.syl.fragment;

final class MineViewClickListener8 extends butterknife.internal.DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    MineViewClickListener8(MineFragment_ViewBinding binding, MineFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(android.view.View view) {
        this.fragment.onViewClicked(view);
    }
}
