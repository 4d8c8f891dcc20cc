/*
 * A horizontal row that inflates item_supplierfullreduce into its content area and drags sideways
 * to uncover hide_view. onTouchEvent follows horizontal finger movement within 0..maxScroll. When
 * the gesture ends it either opens fully or closes, animating through the Scroller in
 * smoothScrollTo and computeScroll. maxScroll is package-visible and starts at 0, and the work
 * posted from initView and closeContent runs later.
 */
package com.garrezo.syl.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.garrezo.syl.R;

public class DragListItem3 extends LinearLayout {
    private Scroller scroller;
    private double fraction = 0.1;
    private View rootView;
    private Context context;
    private LinearLayout contentContainer;
    LinearLayout hideView;
    boolean moving = false;

    private int lastX;
    private int lastY;

    int downX;
    int downY;

    int maxScroll;

    OnContentClickListener clickListener;

    private boolean dragging = false;

    public DragListItem3(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public DragListItem3(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        this.setOrientation(LinearLayout.HORIZONTAL);
        // Attaches hide_drag_item to this view, which gives it the show_content_view and hide_view
        // children looked up next.
        rootView = View.inflate(context, R.layout.hide_drag_item, this);
        contentContainer = (LinearLayout) rootView.findViewById(R.id.show_content_view);
        hideView = (LinearLayout) rootView.findViewById(R.id.hide_view);


        scroller = new Scroller(context);
        // Clickable, so super.onTouchEvent consumes the gesture and later MOVE and UP events still
        // reach this view.
        this.setClickable(true);



        hideView.post(new DragListItem3MeasureTask(this));

        setContentView(View.inflate(getContext(), R.layout.item_supplierfullreduce, null));
    }

    public void setHsaMove(boolean moving){
        this.moving = moving;
    }

    /**
     * Resets dragging. It animates back and posts the reset task 10 ms later only when the offset
     * is not already 0.
     */
    public final void closeContent() {
        dragging = false;

        if (getScrollX() != 0) {
            smoothScrollTo(0);

            new Handler().postDelayed(new DragListItem3ResetTask(this), 10l);
        }
    }

    private void smoothScrollTo(int fx) {
        // Starts a 100 ms move from the current offset to fx; computeScroll advances it.
        scroller.startScroll(getScrollX(), 0, fx - getScrollX(), 0, 100);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Applies the Scroller's current position and keeps requesting frames until it finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    public void setContentView(View view) {
        contentContainer.addView(view);
    }

    public interface OnContentClickListener {
    }

    public double getMfraction() {
        return fraction;
    }

    public void setMfraction(double mfraction) {
        this.fraction = mfraction;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                downX = x;
                downY = y;
                break;
            case MotionEvent.ACTION_UP:
                moving = false;
                if (Math.abs(x - downX) <= 100 && Math.abs(y - downY) <= 100 && clickListener != null) {
                }
                // Uses the live offset. For fraction 0.1 and maxScroll 200, anything above 20
                // opens to 200, and 20 or less closes.
                if (getScrollX() > maxScroll * fraction) {
                    smoothScrollTo(maxScroll);
                }else
                    closeContent();
                break;
            case MotionEvent.ACTION_MOVE:
                moving = true;
                int dragX = x - lastX;
                int dragY = y - lastY;
                // Drags that are mostly vertical (horizontal change over 20 px smaller than
                // vertical) or purely vertical do not move the row.
                if (Math.abs(dragX) + 20 < Math.abs(dragY) || dragX == 0) {
                    break;
                }

                // Subtracts the finger movement from the live offset, so dragging left opens the
                // row, then clamps it to 0..maxScroll.
                int scrollX = getScrollX() - dragX;
                if (scrollX < 0) {
                    scrollX = 0;
                } else if (scrollX > maxScroll) {
                    scrollX = maxScroll;
                }
                // Marks dragging only once per opening, and only when a listener is registered;
                // closeContent clears it.
                if (scrollX > 0 && !dragging && clickListener != null) {
                    dragging = true;
                }

                scrollTo(scrollX, 0);
                break;
            // CANCEL and other actions finish like UP, but leave moving unchanged.
            default:
                if (getScrollX() > maxScroll * fraction) {
                    smoothScrollTo(maxScroll);
                }else
                    closeContent();
                break;

        }

        // Stored after every event, DOWN included, so each MOVE's change is measured from the
        // previous event's position.
        lastX = x;
        lastY = y;

        return super.onTouchEvent(event);
    }

    public void setClickEvent(OnContentClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
