/*
 * Butter Knife click binding for MineFragment. After DebouncingOnClickListener drops rapid
 * repeats, each click goes to the fragment's onViewClicked, carrying the clicked view.
 */
package com.garrezo.syl.fragment;

import android.view.View;

final class MineViewClickListener4 extends butterknife.internal.DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    MineViewClickListener4(MineFragment_ViewBinding viewBinding, MineFragment mineFragment) {
        super();
        binding = viewBinding;
        fragment = mineFragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
