/*
 * Builds BankCardActivity's bank card list from a response. Gson parses the text into
 * BankListBean. When result holds cards, a new BankListAdapter with a BankCardItemClickListener is
 * attached to the recycler view along with a LinearLayoutManager.
 */
package com.garrezo.syl.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.garrezo.syl.adapter.BankListAdapter;
import com.garrezo.syl.bean.BankListBean;
import com.garrezo.syl.net.Callbacks;

final class BankCardDataCallback implements Callbacks.ValueCallback
{
    final BankCardActivity activity;


    BankCardDataCallback( BankCardActivity bankCardActivity )
    {
        activity = bankCardActivity;
    }

    @Override
    public final void accept( Object obj )
    {
        // The whole response text is parsed, with no JsonUtils.getResult step first.
        final BankListBean banklistbean = new Gson().fromJson(
                obj.toString(), BankListBean.class );


        // A null or empty result changes nothing, so any adapter already set stays in place.
        if( banklistbean.result != null && banklistbean.result.size() > 0 )
        {
            activity.adapter = new BankListAdapter( banklistbean.result );
            // The item listener reaches the activity through this callback's activity field.
            activity.adapter.setOnItemChildClickListener( new BankCardItemClickListener( this ) );
            LinearLayoutManager manager = new LinearLayoutManager( activity.getApplicationContext() );
            activity.recyclerview.setLayoutManager( manager );
            activity.recyclerview.setAdapter( activity.adapter );
        }
    }
}
