/*
 * Binds each ExchangeRecordsBean.ExchangeOrder into an item_exchangerecords row: the goods image
 * loaded with Glide, plus the time, goods name, quantity and integral cost texts.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.ExchangeRecordsBean;

import java.util.List;

/**
 * 描述：兑换记录
 */
public class ExchangeRecorderAdapter extends BaseQuickAdapter<ExchangeRecordsBean.ExchangeOrder, BaseViewHolder> {
    public ExchangeRecorderAdapter(@Nullable List<ExchangeRecordsBean.ExchangeOrder> data) {
        super(R.layout.item_exchangerecords, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeRecordsBean.ExchangeOrder item) {
        ImageView imgExchange = helper.getView(R.id.img_exchange);
        //加载图片
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.item_used_bitmap).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).error(R.mipmap.item_used_bitmap);
        Glide.with(mContext).load(item.good_img).apply(requestOptions).into(imgExchange);
        //其他控件文本
        helper.setText(R.id.tv_time,item.add_time).setText(R.id.tv_title,item.good_name).setText(R.id.tv_num,"x"+item.count)
                .setText(R.id.tv_integral,"-"+item.total_integral_price+"积分");
    }
}
