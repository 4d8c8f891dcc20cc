/*
 * Handles one page of the message list response for MessageActivity. When the code is 0 it parses
 * the result with Gson into MessageListBean and stores the page in activity.messages. It then
 * appends the page to the adapter, or ends load-more when the page is empty.
 */
package com.garrezo.syl.activity;

import com.google.gson.Gson;
import com.garrezo.syl.bean.MessageListBean;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

import java.util.Collection;

final class MessageListCallback implements Callbacks.ValueCallback {
    final MessageActivity activity;

    MessageListCallback(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        String resultStr = JsonUtils.getResult(result.toString());
        if (JsonUtils.getCode(result.toString()) == 0) {
            MessageListBean listBean = new Gson().fromJson(resultStr, MessageListBean.class );
            activity.messages = listBean.data;
            activity.messageAdapter.loadMoreComplete();
            if (activity.messages != null && activity.messages.size() > 0) {
                activity.messageAdapter.addData((Collection)activity.messages);
            } else {
                // A null or empty page marks the end and turns load-more off, so no more pages are
                // requested.
                activity.messageAdapter.loadMoreEnd();
                activity .messageAdapter.setEnableLoadMore(false);
            }
            activity.messageAdapter.setOnItemClickListener(new MessageItemClick(this));
        }
    }
}
