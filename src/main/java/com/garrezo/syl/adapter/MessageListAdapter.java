/*
 * Binds message list rows: title and content as given, and add_time shortened by
 * DateFormatUtil.formatShortDate for the time label.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.MessageListBean;
import com.garrezo.syl.utils.DateFormatUtil;

import java.util.List;

/**
 * 消息列表
 */
public class MessageListAdapter extends BaseQuickAdapter{

    public MessageListAdapter(@Nullable List data) {
        super(R.layout.item_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        MessageListBean.Message message= (MessageListBean.Message) item;
        helper.setText(R.id.txt_time, DateFormatUtil.formatShortDate(message.add_time)).setText(R.id.txt_title, message.title).setText(R.id.txt_content, message.content);

    }
}
