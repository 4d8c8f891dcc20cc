/*
 * Butter Knife debounced click listener that passes each click to
 * SupplierMineFragment.onViewClicked with the clicked view, so that method must tell views apart
 * by id.
 */
package com.garrezo.syl.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SupplierMineEighthClickListener extends DebouncingOnClickListener
{
    final SupplierMineFragment_ViewBinding binding;
    final SupplierMineFragment fragment;

    SupplierMineEighthClickListener(SupplierMineFragment_ViewBinding setBinding, SupplierMineFragment setFragment)
    {
        this.binding = setBinding;
        this.fragment = setFragment;
    }

    @Override
    public final void doClick(View view)
    {
        this.fragment.onViewClicked(view);
    }
}
