// Stand-in for ShadowLayout 1.0 (com.gigamole.library, devlight): only the members this app calls.
package com.gigamole.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/** A FrameLayout that casts a soft shadow around its bounds (through the platform elevation). */
public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(ViewOutlineProvider.BOUNDS);
        setElevation(4 * getResources().getDisplayMetrics().density);
    }
}
