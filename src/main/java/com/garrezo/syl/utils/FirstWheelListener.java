/*
 * Records the index chosen on the first wheel of WheelPickerDialog in its firstIndex, which
 * onSubmit later passes to the pick listener.
 */
package com.garrezo.syl.utils;

import cn.qqtheme.framework.widget.WheelView;

/**
 * 第一个滚轮的监听
 */

final class FirstWheelListener implements WheelView.OnItemSelectListener {
  final WheelPickerDialog owner;

  FirstWheelListener(WheelPickerDialog owner) {
    this.owner = owner;
  }

  @Override
  public final void onSelected(int index) {
    owner.firstIndex = index;
    if ((owner.wheelListener != null)) {
      owner.firstItems.get(owner.firstIndex);
    }
  }
}
