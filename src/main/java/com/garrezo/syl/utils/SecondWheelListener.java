package com.garrezo.syl.utils;

import cn.qqtheme.framework.widget.WheelView;

/**
 * 第二个滚轮的监听
 */

final class SecondWheelListener implements WheelView.OnItemSelectListener {
  final WheelPickerDialog owner;

  SecondWheelListener(WheelPickerDialog owner) {
    this.owner = owner;
  }

  /**
   * Stores the new selection so the dialog can report it through OnPickListener.
   */
  @Override
  public final void onSelected(int index) {
    owner.secondIndex = index;
    if ((owner.wheelListener != null)) {
      owner.secondItems.get(owner.secondIndex);
    }
  }
}
