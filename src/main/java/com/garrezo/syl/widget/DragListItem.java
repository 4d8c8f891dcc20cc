package com.garrezo.syl.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.Scroller;

/**
 * Row that slides horizontally to expose its last child (the delete button of draglistitem) next
 * to the content, like DragListItem1/2/3, but with its children given in the layout.
 */
public class DragListItem extends LinearLayout {
    private final Scroller scroller;
    private final double fraction = 0.1;
    private int lastX, lastY;
    private int maxScroll;

    public DragListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.HORIZONTAL);
        // Clickable so the super onTouchEvent consumes the gesture and MOVE and UP events keep
        // arriving.
        setClickable(true);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The row may slide open by the width of its last child.
        maxScroll = getChildCount() > 1 ? getChildAt(getChildCount() - 1).getWidth() : 0;
    }

    /**
     * Closes the row at once, without animation, for a recycled row being bound again.
     */
    public void reset() {
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        scrollTo(0, 0);
    }

    public void setClickEvent(DragListener clickListener) {
    }

    private void smoothScrollTo(int fx) {
        scroller.startScroll(getScrollX(), 0, fx - getScrollX(), 0, 100);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = x - lastX;
                int dy = y - lastY;
                // Mostly vertical moves and moves with no horizontal change are ignored.
                if (Math.abs(dx) + 20 < Math.abs(dy) || dx == 0) {
                    break;
                }
                // Dragging left raises the scroll, exposing the last child; clamped to
                // 0..maxScroll.
                int scrollX = Math.max(0, Math.min(maxScroll, getScrollX() - dx));
                scrollTo(scrollX, 0);
                break;
            default:
                // UP, CANCEL and the rest: open fully past a tenth of the way, else close.
                smoothScrollTo(getScrollX() > maxScroll * fraction ? maxScroll : 0);
                break;
        }
        lastX = x;
        lastY = y;
        return super.onTouchEvent(event);
    }

    /**
     * Given to the row by its adapter; the row calls nothing on it.
     */
    public interface DragListener {
    }
}
