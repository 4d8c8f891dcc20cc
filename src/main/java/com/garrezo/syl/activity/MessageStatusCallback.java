/*
 * Reads the status field from a server response and opens the MessageActivity follow-up screen
 * that matches it.
 */
package com.garrezo.syl.activity;

import android.content.Intent;

import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

final class MessageStatusCallback implements Callbacks.ValueCallback {
    final MessageActivity activity;

    MessageStatusCallback(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        Integer status = JsonUtils.getInt2(JsonUtils.getResult(result.toString()),"status");
        // Status 1 opens ToExamineActivity and 2 opens SupplyServiceActivity. Any other value, for
        // example 0, opens ApplypaymentActivity.
        if(status.intValue() ==1){
            activity.startActivity(new Intent(activity, ToExamineActivity.class));
        }else if(status.intValue()==2){
            activity.startActivity(new Intent(activity,SupplyServiceActivity.class));
        }else{
            activity.startActivity(new Intent(activity, ApplypaymentActivity.class));
        }
    }
}
