/*
 * A horizontal row that inflates item_goodsdetlab into its content area and slides sideways on
 * horizontal drags to reveal hide_view. onTouchEvent moves the scroll offset with the finger, kept
 * between 0 and maxScroll. On release, or any other action that isn't a move, it either animates
 * fully open or calls closeContent. The animation runs through the Scroller via smoothScrollTo and
 * computeScroll. maxScroll is package-visible and starts at 0, and the tasks posted from initView
 * and closeContent run later.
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

public class DragListItem1 extends LinearLayout {
    private Scroller scroller;
    private double fraction = 0.1;
    private View rootView;
    private Context context;
    private LinearLayout contentContainer;
    LinearLayout hideView;
    boolean moving = false;

    private int lastX, lastY;
    int downX, downY, maxScroll;

    OnContentClickListener clickListener;

    private boolean dragging = false;

    public DragListItem1(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public DragListItem1(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        this.setOrientation(LinearLayout.HORIZONTAL);
        // Inflates hide_drag_item straight into this view, so show_content_view and hide_view
        // become its children.
        rootView = View.inflate(context, R.layout.hide_drag_item, this);
        contentContainer = (LinearLayout) rootView.findViewById(R.id.show_content_view);
        hideView = (LinearLayout) rootView.findViewById(R.id.hide_view);


        scroller = new Scroller(context);
        // Being clickable makes super.onTouchEvent return true, so this view keeps receiving the
        // MOVE and UP events of a gesture.
        this.setClickable(true);

        hideView.post(new DragListItem1MeasureTask(this));

        setContentView(View.inflate(getContext(), R.layout.item_goodsdetlab, null));
    }

    public void setHsaMove(boolean moving){
        this.moving = moving;
    }

    public final void closeContent() {
        dragging = false;

        if (getScrollX() != 0) {
            smoothScrollTo(0);

            new Handler().postDelayed(new DragListItem1ResetTask(this), 10l);
        }
    }

    private void smoothScrollTo(int fx) {
        // Animates from the current offset to fx over 100 ms; computeScroll applies each step.
        scroller.startScroll(getScrollX(), 0, fx - getScrollX(), 0, 100);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // While the Scroller is still running, apply its current position and request another
        // frame; once it finishes, nothing changes.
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
        // Captured before the switch, so every branch works from the offset as it stood when the
        // event arrived.
        int scrollX = getScrollX();

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                downX = x;
                downY = y;

                break;
            // With fraction 0.1 and maxScroll 200, a release at offset 30 (above 20) snaps open to
            // 200, and a release at 15 closes to 0.
            case MotionEvent.ACTION_UP:
                moving = false;
                if (Math.abs(x - downX) <= 100 && Math.abs(y - downY) <= 100 && clickListener != null) {
                    
                }
                // 滑开超过一定比例则完全展开，否则收起
                if (scrollX > maxScroll * fraction) {
                    smoothScrollTo(this.maxScroll);
                } else {
                    closeContent();
                }

                break;
            case MotionEvent.ACTION_MOVE:
                moving = true;
                int dx = x - lastX;
                int dy = y - lastY;
                // Mostly vertical moves (horizontal change more than 20 px smaller than vertical)
                // and moves with no horizontal change leave the offset alone, though lastX and
                // lastY still update below.
                if (Math.abs(dx) + 20 < Math.abs(dy) || dx == 0) {
                    break;
                }

                // A leftward drag (negative dx) raises the offset, which is then clamped to
                // 0..maxScroll.
                scrollX -= dx;
                if (scrollX < 0) {
                    scrollX = 0;
                } else if (scrollX > this.maxScroll) {
                    scrollX = this.maxScroll;
                }
                // dragging is set once per opening, and only when a listener is registered;
                // closeContent clears it.
                if (scrollX > 0 && !dragging && clickListener != null) {
                    dragging = true;
                    
                }

                scrollTo(scrollX, 0);
                break;
            // Other actions such as CANCEL settle the same way as UP, without resetting moving.
            default:
                if (scrollX > maxScroll * fraction) {
                    smoothScrollTo(this.maxScroll);
                } else {
                    closeContent();
                }
                break;

        }

        // Updated after every event, including DOWN, so the first MOVE's change is measured from
        // the touch-down point.
        lastX = x;
        lastY = y;

        return super.onTouchEvent(event);
    }

    public void setClickEvent(OnContentClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
