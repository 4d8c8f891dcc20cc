/*
 * Parses a bank list response for CashWithBusinessActivity. With cards present, the one at index 0
 * becomes selectedBank, its logo loads into imgBank and its account_no fills txtBank. With none,
 * the image is hidden and txtBank shows only a hint.
 */
package com.garrezo.syl.activity;

import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.garrezo.syl.bean.BankListBean;
import com.garrezo.syl.net.Callbacks;

/**
 * Shows the first bound bank card, or a hint to bind one.
 */
final class CashBankDataCallback implements Callbacks.ValueCallback
{

    final CashWithBusinessActivity activity;


    CashBankDataCallback( CashWithBusinessActivity cashWithBusinessActivity )
    {
        activity = cashWithBusinessActivity;
    }

    @Override
    public final void accept( Object obj )
    {
        // The raw response text is parsed whole into BankListBean.
        final BankListBean result = new Gson().fromJson(
                obj.toString(), BankListBean.class );
        if( result.result != null && result.result.size() > 0 )
        {
            // selectedBank is replaced only here, so in the empty branch any earlier value stays.
            activity.selectedBank = result.result.get( 0 );
            activity.imgBank.setVisibility( View.VISIBLE );
            // Glide loads the logo asynchronously, so imgBank may stay blank briefly.
            Glide.with( activity ).load(
                    activity.selectedBank.logo ).into( activity.imgBank );
            activity.txtBank.setText( activity.selectedBank.account_no );
        }
        else
        {
            activity.imgBank.setVisibility( View.GONE );
            // The text is emptied so that the hint becomes visible.
            activity.txtBank.setText( "" );
            activity.txtBank.setHint( "\u672A\u7ED1\u5B9A\u94F6\u884C\u5361\uFF0C\u53BB\u7ED1\u5B9A" );
        }
    }
}
