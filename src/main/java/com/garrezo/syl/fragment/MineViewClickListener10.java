/*
 * Butter Knife debounced click listener. Each click that passes debouncing is forwarded to
 * MineFragment.onViewClicked together with the view that was clicked.
 */
package com.garrezo.syl.fragment;

final class MineViewClickListener10 extends butterknife.internal.DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    MineViewClickListener10(MineFragment_ViewBinding binding, MineFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(android.view.View view) {
        this.fragment.onViewClicked(view);
    }
}
