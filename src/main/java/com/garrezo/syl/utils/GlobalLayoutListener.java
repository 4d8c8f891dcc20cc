package com.garrezo.syl.utils;

import android.view.ViewTreeObserver;

/**
 * Forwards every global layout pass of the observed view tree to
 * SoftKeyboardResizer.resizeContent, so the resize runs after each layout change.
 */
final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final SoftKeyboardResizer host;

    GlobalLayoutListener(SoftKeyboardResizer host) {
        this.host = host;
    }

    @Override
    public final void onGlobalLayout() {
        host.resizeContent();
    }
}
