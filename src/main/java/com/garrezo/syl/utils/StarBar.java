package com.garrezo.syl.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The star rating of the evaluate screens: a YStarView that the user can set by touch (screens
 * that only show a rating block its touches). Marks are whole stars.
 */
public class StarBar extends YStarView {

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChange(true);
    }

    /**
     * Rounds to the nearest whole star and redraws.
     */
    public void setStarMark(float mark) {
        setRating(Math.round(mark));
        invalidate();
    }

    public float getStarMark() {
        return getRating();
    }

    /**
     * YStarView only keeps whole stars, so the mark is whole whether or not this is asked for.
     */
    public void setIntegerMark(boolean integerMark) {
    }
}
