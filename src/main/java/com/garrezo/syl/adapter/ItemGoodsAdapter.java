/*
 * Binds each goods row of an order-confirmation dialog: name, specification, a bold price built by
 * PriceSpannables.boldPrice from the yen sign and the price, and the quantity prefixed with X, for
 * example X2 for two units. The product image loads through Glide, with a placeholder shown until
 * it arrives.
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
import com.garrezo.syl.bean.AffirmOrderBean;
import com.garrezo.syl.utils.PriceSpannables;

import java.util.List;

public class ItemGoodsAdapter extends BaseQuickAdapter {

    public ItemGoodsAdapter(@Nullable List data) {
        super(R.layout.item_dialog_orderdetail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        AffirmOrderBean.Supplier.Goods goods=(AffirmOrderBean.Supplier.Goods)item;

        SpannableString sp= PriceSpannables.boldPrice("\u00A5" + goods.price);

        helper.setText(R.id.txt_name, goods.name)
                .setText(R.id.txt_specifications, goods.specifications_name)
                .setText(R.id.txt_price, sp)
                .setText(R.id.txt_goodsnum, "X" + goods.num);

        // The placeholder is set on this same options object, which is then applied to the load.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.item_used_bitmap);
        Glide.with(mContext).load(goods.img).apply(options).into((ImageView) helper.getView(R.id.img));
    }
}
