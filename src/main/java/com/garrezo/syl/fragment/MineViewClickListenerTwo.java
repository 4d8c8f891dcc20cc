/*
 * Butter Knife debouncing click listener that sends each click not dropped by the base class's
 * debounce to MineFragment.onViewClicked with its view.
 */
package com.garrezo.syl.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MineViewClickListenerTwo extends DebouncingOnClickListener {
  final MineFragment_ViewBinding binding;

  final MineFragment fragment;

  MineViewClickListenerTwo(MineFragment_ViewBinding binding, MineFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
