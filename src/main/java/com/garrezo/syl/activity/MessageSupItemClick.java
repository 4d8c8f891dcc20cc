/*
 * Opens the screen that a tapped message points to, using different target screens from
 * MessageItemClick. The Message is read from the adapter data of the MessageActivity, reached
 * through MessageListCallback2. jump_type 2 opens a web page, and jump_type 3 with subtype 1, 2 or
 * 6 opens one of three in-app screens. Any other value does nothing.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.bean.MessageListBean;

final class MessageSupItemClick implements BaseQuickAdapter.OnItemClickListener
{
    final MessageListCallback2 parent;

    MessageSupItemClick(MessageListCallback2 messageListCallback2) {
        this.parent = messageListCallback2;
    }

    @Override
	public final void onItemClick(BaseQuickAdapter adapter, View view, int position)
	{
		final MessageListBean.Message message = (MessageListBean.Message)this.parent.activity.messageAdapter.getData().get(position);
		if (message.jump_type == 2) //跳转链接
        {
            Intent intent = new Intent(this.parent.activity, H5Activity.class);
            intent.putExtra("url", message.jump_url);
            this.parent.activity.startActivity(intent);
            return;
        }
        if (message.jump_type == 3) //客户端内部跳转
        {
            if (message.jump_subtype == 1) //订单详情
            { 
               	Intent intent = new Intent(this.parent.activity, OrderSupDetailActivity.class);
                // Appending an empty string gives jump_id as text, and a null jump_id becomes the
                // text null.
                intent.putExtra("order_no", message.jump_id + "");
                this.parent.activity.startActivity(intent);
                return;
            }
            if (message.jump_subtype == 2) //订单主页
            {
                // No extra is put, so only the order list screen itself is opened.
                Intent intent = new Intent(this.parent.activity, SupplierOrderActivity.class);
                this.parent.activity.startActivity(intent);
                return;
            }
            if (message.jump_subtype == 6) //供应商到我的资产界面
            {
                Intent intent = new Intent(this.parent.activity, MyAssetsActivity.class);
    			this.parent.activity.startActivity(intent);
    			return;
            }
        } 
	}
}
