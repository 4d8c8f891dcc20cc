/*
 * Leaves the guide screens: starts HomeActivity, stores "first" under the key "first" through
 * SpUtils, and finishes BootPageActivity so that back does not return to it.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.view.View;

import com.garrezo.syl.utils.SpUtils;

final class BootPageStartClickListener implements android.view.View.OnClickListener
{

    final BootPageActivity activity;

    BootPageStartClickListener( BootPageActivity bootPageActivity )
    {
        activity = bootPageActivity;
    }

    @Override
    public final void onClick( View view )
    {
        activity.startActivity( new Intent( activity, HomeActivity.class ) );
        SpUtils.putValue( "first", "first" );
        activity.finish();
    }
}
