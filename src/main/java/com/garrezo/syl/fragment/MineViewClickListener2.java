/*
 * Click listener extending DebouncingOnClickListener. Every click it accepts is passed, with the
 * clicked view, to the fragment's onViewClicked handler.
 */
package com.garrezo.syl.fragment;

import android.view.View;

final class MineViewClickListener2 extends butterknife.internal.DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    MineViewClickListener2(MineFragment_ViewBinding binding, MineFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
