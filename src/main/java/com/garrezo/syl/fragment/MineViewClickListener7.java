/*
 * Debounced click binding that forwards accepted clicks to MineFragment.onViewClicked. The clicked
 * view is passed so the fragment receives the view that was tapped.
 */
package com.garrezo.syl.fragment;

final class MineViewClickListener7 extends butterknife.internal.DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    MineViewClickListener7(MineFragment_ViewBinding binding, MineFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(android.view.View view) {
        this.fragment.onViewClicked(view);
    }
}
