/*
 * Whatever it is given, opens the dialog from DialogUtils.showRegisterSuccessDialog on
 * BusinessActivity.
 */
package com.garrezo.syl.activity;

import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.DialogUtils;

final class BusinessErrorFallbackCallback implements Callbacks.ValueCallback
{

    final BusinessActivity activity;

    BusinessErrorFallbackCallback( BusinessActivity businessActivity )
    {
        activity = businessActivity;
    }

    @Override
    public final void accept( Object obj )
    {
        // The incoming value is ignored.
        DialogUtils.showRegisterSuccessDialog( activity );
    }
}
