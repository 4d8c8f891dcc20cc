/*
 * Handles one page of the message list in MessageActivity. On response code 0 the result is parsed
 * with Gson, and the page is either appended to the adapter or, when empty, load-more is ended.
 * The item click listener is then installed. Any other code leaves the list and the adapter
 * unchanged.
 */
package com.garrezo.syl.activity;

import com.google.gson.Gson;
import com.garrezo.syl.bean.MessageListBean;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

import java.util.Collection;

final class MessageListCallback2 implements Callbacks.ValueCallback
{
    final MessageActivity activity;

    MessageListCallback2(MessageActivity messageActivity)
    {
        this.activity = messageActivity;
    }

    @Override
	public final void accept(Object obj)
	{
		if (JsonUtils.getCode(obj.toString()) == 0)
        {
            obj = JsonUtils.getResult(obj.toString());
            //json处理部分
			Gson g = new Gson();
			MessageListBean data = g.fromJson((String)obj,MessageListBean.class);
			// messages is replaced by this page rather than appended to, while addData below makes
			// the adapter keep every page so far.
			this.activity.messages = data.data;
			this.activity.messageAdapter.loadMoreComplete();
			if (this.activity.messages != null && this.activity.messages.size() > 0)
			{
				this.activity.messageAdapter.addData((Collection)this.activity.messages);
			}
			else
			{
				this.activity.messageAdapter.loadMoreEnd();
				this.activity.messageAdapter.setEnableLoadMore(false);
			}
            this.activity.messageAdapter.setOnItemClickListener(new MessageSupItemClick(this));
        }	
	}
}
