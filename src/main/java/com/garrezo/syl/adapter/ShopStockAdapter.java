/*
 * Binds goods rows for a shop's stock list: the name, the full specification, a rounded thumbnail
 * with a placeholder, and the supplier nickname with a fixed suffix. The price is built by
 * PriceSpannables in the normal style for status 0 and in the gray style for any other status.
 * Taps on find-similar, add and the nickname reach the owner as child clicks.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.GoodsList;
import com.garrezo.syl.utils.DensityUtil;
import com.garrezo.syl.utils.PriceSpannables;

import java.util.List;

public class ShopStockAdapter extends BaseQuickAdapter<GoodsList.Goods,BaseViewHolder>
{

    /**
     * The list is raw, so its items must be GoodsList.Goods for the cast into convert to succeed.
     */
    public ShopStockAdapter( @Nullable List data)
    {
        super(R.layout.item_shopstock_content, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsList.Goods item)
    {
        TextView txtPrice = helper.getView(R.id.txt_price);
        // item.price is a string parsed on every bind; a null or non-numeric price makes
        // parseDouble throw during binding.
        SpannableString spannableString = PriceSpannables.formatPrice(Double.parseDouble(item.price), mContext, item.specifications_name);


        helper.setText(R.id.txt_name, item.name);
        helper.setText(R.id.txt_specifications, item.specifications_name_all);

        helper.addOnClickListener(R.id.txt_findsimilar);
        helper.addOnClickListener(R.id.txt_add);
        helper.addOnClickListener(R.id.txt_nickname);
        // RoundedCorners takes 8 as a pixel radius, while the 80 dp square target size is
        // converted to pixels.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(8))
                .override(DensityUtil.dp2px(mContext, 80), DensityUtil.dp2px(mContext, 80));
        requestOptions.placeholder(R.mipmap.item_used_bitmap);
        Glide.with(mContext)
                .load(item.img)
                .apply(requestOptions)
                .into((ImageView) helper.getView(R.id.img));
        TextView mTxtNickname = (TextView) helper.getView(R.id.txt_nickname);
        // The supplier nickname is shown followed by a fixed suffix.
        mTxtNickname.setText(item.s_nickname+" 进店");


        // Only in-stock goods (status 0) get the red price, with the status label, gray overlay
        // and find-similar hidden. Other statuses get the gray price with these views shown.
        if (item.status == 0)
        {
            txtPrice.setText(spannableString);
            helper.setGone(R.id.txt_status, false);
            helper.setGone(R.id.linear_gray, false);
            helper.setGone(R.id.txt_findsimilar, false);

        }
        else
        {
            // The gray price is built only in this branch, from the same parsed price and spec
            // name.
            txtPrice.setText(PriceSpannables.formatGrayPrice(Double.parseDouble(item.price), mContext, item.specifications_name));
            helper.setGone(R.id.txt_status, true);
            helper.setGone(R.id.linear_gray, true);
            helper.setGone(R.id.txt_findsimilar, true);
        }

    }


}
