/*
 * Stores the mobile and password captured at construction on BusinessActivity, then shows the
 * fragment after currentIndex.
 */
package com.garrezo.syl.activity;

import com.garrezo.syl.net.Callbacks;

final class BusinessPagedLoadCallback implements Callbacks.ValueCallback
{

    final BusinessActivity activity;
    final String mobile;
    final String password;

    BusinessPagedLoadCallback( BusinessActivity businessActivity, String mobile, String password )
    {
        activity = businessActivity;
        this.mobile = mobile;
        this.password = password;
    }

    @Override
    public final void accept( Object obj )
    {
        // The values come from this callback's constructor, not from the received object.
        activity.mobile = mobile;
        activity.password = password;
        // With currentIndex 0, fragment 1 is shown.
        activity.showFragment( activity.currentIndex + 1 );
    }
}
