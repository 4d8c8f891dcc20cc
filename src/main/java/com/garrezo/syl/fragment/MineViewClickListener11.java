/*
 * Debounced click binding on MineFragment. Rapid repeat clicks are filtered by the base class, and
 * each remaining click reaches onViewClicked with its view.
 */
package com.garrezo.syl.fragment;

final class MineViewClickListener11 extends butterknife.internal.DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    MineViewClickListener11(MineFragment_ViewBinding binding, MineFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(android.view.View view) {
        this.fragment.onViewClicked(view);
    }
}
