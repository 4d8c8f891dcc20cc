package com.garrezo.syl.utils;

import cn.qqtheme.framework.widget.WheelView;

/**
 * 第三个滚轮的监听
 */

final class ThirdWheelListener implements WheelView.OnItemSelectListener {
  final WheelPickerDialog owner;

  ThirdWheelListener(WheelPickerDialog owner) {
    this.owner = owner;
  }

  /**
   * Stores the new selection so the dialog can report it through OnPickListener.
   */
  @Override
  public final void onSelected(int index) {
    owner.thirdIndex = index;
    if ((owner.wheelListener != null)) {
      owner.thirdItems.get(owner.thirdIndex);
    }
  }
}
