/*
 * Opens the screen that a tapped message points to. The tapped Message is read from the adapter
 * data of the MessageActivity, reached through the parent MessageListCallback. Its jump_type and
 * jump_subtype then choose the target: type 2 opens a web page and type 3 opens one of six in-app
 * destinations. Any other type or subtype does nothing.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.bean.MessageListBean;

final class MessageItemClick implements BaseQuickAdapter.OnItemClickListener
{
    final MessageListCallback parent;

    MessageItemClick(MessageListCallback callback)
    {
        this.parent = callback;
    }

    @Override
	public final void onItemClick(BaseQuickAdapter adapter, View view, int position)
	{
		// position comes from the adapter, so it indexes the same data list the row was built
		// from.
		MessageListBean.Message message = (MessageListBean.Message) parent.activity.messageAdapter.getData().get(position);
		if (message.jump_type == 2) //跳转链接
        {
            Intent intent = new Intent(this.parent.activity, H5Activity.class);
            intent.putExtra("url", message.jump_url);
            this.parent.activity.startActivity(intent);
            // Each branch returns after starting its activity, so a tap opens at most one screen.
            return;
        }
        if (message.jump_type == 3) //客户端内部跳转
        {
            if (message.jump_subtype == 1) //订单详情
            {
                Intent intent = new Intent(this.parent.activity, OrderDetailActivity.class);
                // Appending an empty string gives jump_id as text, and a null jump_id becomes the
                // text null.
                intent.putExtra("order_no", message.jump_id + "");
                this.parent.activity.startActivity(intent);
                return;
            }
            if (message.jump_subtype == 2) //订单主页
            {
                // No extra is put, so only the order list screen itself is opened.
                Intent intent = new Intent(this.parent.activity, MyOrderActivity.class);
                this.parent.activity.startActivity(intent);
                return;
            }
            if (message.jump_subtype == 3) //内容详情
            {
                Intent intent = new Intent(this.parent.activity, CommondityDetailActivity.class);
                intent.putExtra("good_id", message.jump_id + "");
                this.parent.activity.startActivity(intent);
                return;
            }
            if (message.jump_subtype == 4) //供应商主页
            {
                Intent intent = new Intent(this.parent.activity, SupplierDetailActivity.class);
                // SupplierDetailActivity reads sid as an int, so the String jump_id is parsed.
                intent.putExtra("sid", Integer.parseInt(message.jump_id));
                this.parent.activity.startActivity(intent);
                return;
            }
            if (message.jump_subtype == 5) //去打开通知
            {
                // The activity's static helper opens the notification settings of this app instead of
                // a screen of its own.
                MessageActivity.openNotificationSettings(this.parent.activity);
                return;
            }
            if(message.jump_subtype == 6) //跳转到"我的余额"
			{
				this.parent.activity.startActivity(new Intent(this.parent.activity, MyBalanceActivity.class));
				return;
			}
        }
		
	}
}
