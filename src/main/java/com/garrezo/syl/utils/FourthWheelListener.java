/*
 * Records the index chosen on the fourth wheel of WheelPickerDialog in its fourthIndex, which
 * onSubmit later passes to the pick listener.
 */
package com.garrezo.syl.utils;

import cn.qqtheme.framework.widget.WheelView;

/**
 * 第四个滚轮的监听
 */

final class FourthWheelListener implements WheelView.OnItemSelectListener {
  final WheelPickerDialog owner;

  FourthWheelListener(WheelPickerDialog owner) {
    this.owner = owner;
  }

  @Override
  public final void onSelected(int index) {
    owner.fourthIndex = index;
    if ((owner.wheelListener != null)) {
      owner.fourthItems.get(owner.fourthIndex);
    }
  }
}
