/*
 * Binds goods rows with the same fields and click targets as the stock list, using the
 * item_shopthree_content layout. Both the normal and the gray price spannables are built up front
 * from the parsed price, and status 0 picks the normal one. Taps on find-similar, add and the
 * nickname reach the owner as child clicks.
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

public class ShopThreeAdapter extends BaseQuickAdapter<GoodsList.Goods,BaseViewHolder>
{

    /**
     * The list is raw, so its items must be GoodsList.Goods.
     */
    public ShopThreeAdapter(@Nullable List data)
    {
        super(R.layout.item_shopthree_content, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsList.Goods item)
    {
        TextView txtPrice = helper.getView(R.id.txt_price);
        // Each call parses item.price again, so a null or non-numeric price throws on either line.
        SpannableString spannableString = PriceSpannables.formatPrice(Double.parseDouble(item.price), mContext, item.specifications_name);
        SpannableString grayPrice = PriceSpannables.formatGrayPrice(Double.parseDouble(item.price), mContext, item.specifications_name);


        helper.setText(R.id.txt_name, item.name);
        helper.setText(R.id.txt_specifications, item.specifications_name_all);

        helper.addOnClickListener(R.id.txt_findsimilar);
        helper.addOnClickListener(R.id.txt_add);
        helper.addOnClickListener(R.id.txt_nickname);
        // The corner radius is 8 pixels, and the target size is 80 dp converted to pixels.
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

        // Status 0 shows the normal price and hides the status, overlay and find-similar views.
        // Rows with other statuses show the gray price and those views.
        if (item.status == 0)
        {
            txtPrice.setText(spannableString);
            helper.setGone(R.id.txt_status, false);
            helper.setGone(R.id.linear_gray, false);
            helper.setGone(R.id.txt_findsimilar, false);

        }
        else
        {
            txtPrice.setText(grayPrice);
            helper.setGone(R.id.txt_status, true);
            helper.setGone(R.id.linear_gray, true);
            helper.setGone(R.id.txt_findsimilar, true);
        }

    }
}
