/*
 * Keeps an activity's content view sized to the visible part of the window. attach builds an
 * instance for the first child of android.R.id.content and hooks a layout listener onto it.
 * resizeContent compares the visible frame with the root view height.
 */
package com.garrezo.syl.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

public final class SoftKeyboardResizer {
  View contentView;
  FrameLayout.LayoutParams contentLayoutParams;
  int lastVisibleHeight;

  public static void attach(Activity activity) {
    new SoftKeyboardResizer(activity);
  }

  private SoftKeyboardResizer(Activity activity) {
    FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
    contentView = content.getChildAt(0);
    contentView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));
    contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
  }

  // 可见区域变化时，若被遮挡超过四分之一（软键盘弹出）则把内容高度缩到可见区域
  void resizeContent() {
    Rect rect = new Rect();
    contentView.getWindowVisibleDisplayFrame(rect);
    int visibleHeight = rect.bottom - rect.top;
    // Skipping unchanged heights avoids a layout request on every pass; lastVisibleHeight starts
    // at 0, so the first call resizes.
    if (visibleHeight != lastVisibleHeight) {
      int rootHeight = contentView.getRootView().getHeight();
      int hiddenHeight = rootHeight - visibleHeight;
      // With a root of 2000 and a visible height of 1200, 800 is hidden, which is more than 500,
      // so the height becomes 1200. With a visible height of 1900 only 100 is hidden, and the full
      // 2000 is restored.
      if (hiddenHeight > rootHeight / 4) {
        contentLayoutParams.height = rootHeight - hiddenHeight;
      } else {
        contentLayoutParams.height = rootHeight;
      }
      contentView.requestLayout();
      lastVisibleHeight = visibleHeight;
    }
  }

}
