/*
 * Binds refunded goods into the same row layout the order dialog uses: good_name, specification, a
 * bold yen price from PriceSpannables.boldPrice and the quantity as X followed by num. good_img
 * loads through Glide with a placeholder until the image arrives.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.ViewRefundBean;
import com.garrezo.syl.utils.PriceSpannables;

import java.util.List;

public class ItemRefundGoodsAdapter extends BaseQuickAdapter {

    public ItemRefundGoodsAdapter(@Nullable List data) {
        super(R.layout.item_dialog_orderdetail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        ViewRefundBean.RefundGoods goods = (ViewRefundBean.RefundGoods) item;
        // The yen sign and the price are joined first, so boldPrice receives one string such as
        // ¥12.50.
        SpannableString sp = PriceSpannables.boldPrice("\u00A5" + goods.price);
        helper.setText(R.id.txt_name, goods.good_name
        ).setText(R.id.txt_specifications, goods.specifications_name).setText(R.id.txt_price, sp).setText(R.id.txt_goodsnum, "X" + goods.num);

        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.item_used_bitmap);
        Glide.with(mContext).load(goods.good_img).apply(options).into((ImageView) helper.getView(R.id.img));
    }
}
