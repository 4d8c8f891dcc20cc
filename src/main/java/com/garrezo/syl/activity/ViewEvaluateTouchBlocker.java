/*
 * Returns true for every touch event, consuming it so the view it is set on never runs its own
 * touch handling.
 */
package com.garrezo.syl.activity;

import android.view.MotionEvent;
import android.view.View;

final class ViewEvaluateTouchBlocker implements android.view.View.OnTouchListener
{

    final ViewEvaluateActivity activity;

    ViewEvaluateTouchBlocker(ViewEvaluateActivity vieweval)
    {
        super();
        this.activity = vieweval;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        return true;
    }
}
