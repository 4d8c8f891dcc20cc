/*
 * Handles the reply to a request from CashWithBusinessActivity. On code 0, it shows a toast, sets
 * result code 102 with an Intent naming MyBalanceActivity, and finishes the activity.
 */
package com.garrezo.syl.activity;

import android.content.Intent;

import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

final class CashResultCallback implements Callbacks.ValueCallback
{

    final CashWithBusinessActivity activity;

    CashResultCallback( CashWithBusinessActivity cashWithBusinessActivity )
    {
        activity = cashWithBusinessActivity;
    }

    @Override
    public final void accept( Object obj )
    {
        // Any other code does nothing, and the screen stays open.
        if( JsonUtils.getCode( obj.toString() ) == 0 )
        {
            ToastUtils.showToast( activity, "\u63D0\u73B0\u6210\u529F" );
            // setResult comes before finish so the caller receives code 102.
            activity.setResult( 102, new Intent( activity, MyBalanceActivity.class ) );
            activity.finish();
        }
    }
}
