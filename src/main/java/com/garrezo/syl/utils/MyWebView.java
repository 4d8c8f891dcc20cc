/*
 * A WebView whose generic motion events, such as mouse scrolling, can be handed to a registered
 * listener.
 */
package com.garrezo.syl.utils;

import android.content.Context;
import android.view.MotionEvent;
import android.webkit.WebView;

public class MyWebView extends WebView{

    OnGenericMotionListener callback;

    public MyWebView(Context context) {
        super(context);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        if(callback != null){
            // When a callback is set, its result alone answers the event and WebView's own
            // handling is skipped; setting null restores that handling.
            return callback.onGenericMotion();
        }
        return super.onGenericMotionEvent(event);
    }

    public void setCallback(OnGenericMotionListener callback){
        this.callback = callback;
    }

    public interface OnGenericMotionListener{
        public boolean onGenericMotion();
    }
}
