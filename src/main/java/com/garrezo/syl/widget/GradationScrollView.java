package com.garrezo.syl.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports its vertical scroll position, so a title bar can fade with it.
 */
public class GradationScrollView extends ScrollView {
    private ScrollCallback scrollCallback;

    public GradationScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollCallback scrollCallback) {
        this.scrollCallback = scrollCallback;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollCallback != null) {
            scrollCallback.onScroll(t);
        }
    }

    /**
     * Told the new scroll y after every scroll change.
     */
    public interface ScrollCallback {
        void onScroll(int scrollY);
    }
}
