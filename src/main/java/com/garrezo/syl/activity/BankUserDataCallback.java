/*
 * Fills BankCardBusinessActivity's card list from a response. Gson parses the raw text into
 * BankListBean. When result has entries, a new BankUserListAdapter with a
 * BankUserItemClickListener is set on the recycler view with a LinearLayoutManager.
 */
package com.garrezo.syl.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.garrezo.syl.adapter.BankUserListAdapter;
import com.garrezo.syl.bean.BankListBean;
import com.garrezo.syl.net.Callbacks;

final class BankUserDataCallback implements Callbacks.ValueCallback
{

    final BankCardBusinessActivity activity;

    BankUserDataCallback( BankCardBusinessActivity bankCardBusinessActivity )
    {
        activity = bankCardBusinessActivity;
    }

    @Override
    public final void accept( Object obj )
    {
        final BankListBean result = new Gson().fromJson(
                obj.toString(), BankListBean.class );
        // With a null or empty result nothing is built, and any earlier adapter stays.
        if( result.result != null && result.result.size() > 0 )
        {
            BankUserListAdapter bankUserListAdapter = new BankUserListAdapter( result.result );
            activity.adapter = bankUserListAdapter;
            // The item listener later reaches the activity through this callback.
            activity.adapter.setOnItemChildClickListener( new BankUserItemClickListener( this ) );
            // The application context is enough for the layout manager; it needs no
            // activity-specific state.
            LinearLayoutManager layoutmanager = new LinearLayoutManager(
                    activity.getApplicationContext() );
            activity.recyclerview.setLayoutManager( layoutmanager );
            activity.recyclerview.setAdapter( activity.adapter );
        }
    }
}
