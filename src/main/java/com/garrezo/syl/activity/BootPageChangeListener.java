/*
 * Watches the guide pager: on the page whose index equals images.length - 1, llClick becomes
 * visible, and on any other page it is gone. The scroll callbacks are required by the interface
 * and do nothing.
 */
package com.garrezo.syl.activity;

import android.view.View;

/**
 * Shows the start button only on the last guide page.
 */
final class BootPageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener
{

    final BootPageActivity activity;

    BootPageChangeListener( BootPageActivity bootPageActivity )
    {
        activity = bootPageActivity;
    }

    @Override
    public final void onPageScrollStateChanged( int i )
    {
    }

    @Override
    public final void onPageScrolled( int i, float f, int j )
    {
    }

    @Override
    public final void onPageSelected( int i )
    {
        // With 3 images, index 2 shows llClick, while indices 0 and 1 hide it.
        if( i == activity.images.length - 1 )
        {
            activity.llClick.setVisibility( View.VISIBLE );
        }
        else
        {
            activity.llClick.setVisibility( View.GONE );
        }
    }
}
