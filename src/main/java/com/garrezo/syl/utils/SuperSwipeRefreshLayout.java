/*
 * A swipe-to-refresh layout that stops intercepting a gesture once it turns mostly horizontal, so
 * children that scroll sideways keep receiving the touch.
 */
package com.garrezo.syl.utils;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class SuperSwipeRefreshLayout extends SwipeRefreshLayout {
    private float startX;
    private boolean isDragging;
    private float startY;
    private final int touchSlop;

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // DOWN records the start point and falls through, so a new gesture also clears the
            // drag flag.
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                startX = ev.getX();
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a horizontal drag is detected, the rest of the gesture is left to the
                // children until UP or CANCEL.
                if (isDragging) {
                    return false;
                }

                final float y = ev.getY();
                final float x = ev.getX();
                final float yDiff = Math.abs(y - startY);
                final float xDiff = Math.abs(x - startX);
                // With a touch slop of 16, moving 30 across and 10 down counts as horizontal.
                // Moving 30 across and 40 down falls through to the refresh layout's own check.
                if (xDiff > touchSlop && xDiff > yDiff) {
                    isDragging = true;
                    return false;
                }
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

    /**
     * A refresh listener that is also told how far the list is pulled and whether a release would
     * refresh.
     */
    public interface OnPullRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
        void onPullDistance(int distance);

        void onPullEnable(boolean enable);
    }
}
