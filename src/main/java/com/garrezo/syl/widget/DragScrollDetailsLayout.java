package com.garrezo.syl.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Two full-size panels stacked vertically (the goods info above, the graphic detail below).
 * Pulling up once the upper panel is scrolled to its end slides the lower one in; pulling down
 * while the lower panel is at its top slides back. A pull shorter than a fifth of the height
 * springs back. The listener is told each change of panel.
 */
public class DragScrollDetailsLayout extends ViewGroup {
    private final Scroller scroller;
    private final int touchSlop;
    private DragStateCallback callback;
    private int state = DragDirection.UPSTAIRS;
    private float downX, downY, lastY;
    private boolean dragging;

    public DragScrollDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlideDetailsListener(DragStateCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidthSpec, childHeightSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, top, r - l, top + child.getMeasuredHeight());
            top += child.getMeasuredHeight();
        }
        if (!scroller.isFinished()) {
            return;
        }
        // Keeps the shown panel in place when the height changes.
        scrollTo(0, state == DragDirection.DOWNSTAIRS ? getHeight() : 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastY = downY;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                dragging = shouldDrag(ev);
                lastY = ev.getY();
                return dragging;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastY = downY;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    dragging = shouldDrag(ev);
                }
                if (dragging) {
                    int scrollY = getScrollY() + (int) (lastY - ev.getY());
                    scrollTo(0, Math.max(0, Math.min(getHeight(), scrollY)));
                }
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    settle();
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    /**
     * A vertical move past the touch slop, towards the other panel, that the panel under the
     * finger cannot scroll itself.
     */
    private boolean shouldDrag(MotionEvent ev) {
        float dy = ev.getY() - downY;
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) < Math.abs(ev.getX() - downX) || getChildCount() < 2) {
            return false;
        }
        if (state == DragDirection.UPSTAIRS && dy < 0) {
            View upper = getChildAt(0);
            return !canScroll(upper, 1, ev.getX(), ev.getY() + getScrollY() - upper.getTop());
        }
        if (state == DragDirection.DOWNSTAIRS && dy > 0) {
            View lower = getChildAt(1);
            return !canScroll(lower, -1, ev.getX(), ev.getY() + getScrollY() - lower.getTop());
        }
        return false;
    }

    /**
     * Whether view, or a view of it under the point (x, y in view's own coordinates), can still
     * scroll in direction (1 down the content, -1 up).
     */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float childX = x + group.getScrollX() - child.getLeft();
                float childY = y + group.getScrollY() - child.getTop();
                if (child.getVisibility() == VISIBLE && childX >= 0 && childY >= 0
                        && childX < child.getWidth() && childY < child.getHeight()
                        && canScroll(child, direction, childX, childY)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void settle() {
        int height = getHeight();
        int scrollY = getScrollY();
        int newState = state;
        if (state == DragDirection.UPSTAIRS && scrollY > height / 5) {
            newState = DragDirection.DOWNSTAIRS;
        } else if (state == DragDirection.DOWNSTAIRS && scrollY < height - height / 5) {
            newState = DragDirection.UPSTAIRS;
        }
        int targetY = newState == DragDirection.DOWNSTAIRS ? height : 0;
        scroller.startScroll(0, scrollY, 0, targetY - scrollY, 300);
        invalidate();
        if (newState != state) {
            state = newState;
            if (callback != null) {
                callback.onDragStateChanged(state);
            }
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    /**
     * The panel shown: UPSTAIRS the first child, DOWNSTAIRS the second.
     */
    public interface DragDirection {
        int UPSTAIRS = 0;
        int DOWNSTAIRS = 1;
    }

    /**
     * Told the new DragDirection each time the layout settles on the other panel.
     */
    public interface DragStateCallback {
        void onDragStateChanged(int dragDirection);
    }
}
