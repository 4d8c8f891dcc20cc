/*
 * Consumes every touch by returning true, so the view it is attached to never handles touches
 * itself.
 */
package com.garrezo.syl.activity;

import android.view.MotionEvent;
import android.view.View;

final class ViewEvaluateTouchBlockerB implements android.view.View.OnTouchListener
{

   final ViewEvaluateActivity activity;

    ViewEvaluateTouchBlockerB(ViewEvaluateActivity vieweval)
    {
        super();
        activity = vieweval;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        return true;
    }
}
