/*
 * Shows the dialog built by DialogUtils.showRegisterSuccessDialog on BusinessActivity, whatever
 * value it receives.
 */
package com.garrezo.syl.activity;

import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.DialogUtils;

final class BusinessErrorCallback implements Callbacks.ValueCallback
{

    final BusinessActivity activity;

    BusinessErrorCallback( BusinessActivity businessActivity )
    {
        activity = businessActivity;
    }

    @Override
    public final void accept( Object obj )
    {
        // The value passed in is not read.
        DialogUtils.showRegisterSuccessDialog( activity );
    }
}
