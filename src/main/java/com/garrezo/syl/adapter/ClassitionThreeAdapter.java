/*
 * Binds category goods into item_classiness_content rows: name, full spec, rounded image, price
 * and a low-stock label. Cart and find-similar taps go to the host's item-child click listener.
 * goods.status decides between normal and gray price and which of the cart button, status label,
 * gray overlay and find-similar link are visible.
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

public class ClassitionThreeAdapter extends BaseQuickAdapter {
    public ClassitionThreeAdapter(@Nullable List data) {
        super(R.layout.item_classiness_content, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object data) {
        GoodsList.Goods goods = (GoodsList.Goods) data;

        TextView txt_price = holder.getView(R.id.txt_price);
        // goods.price is parsed twice, and a non-numeric value throws before any view is bound by
        // status.
        SpannableString spannableString = PriceSpannables.formatPrice(Double.parseDouble(goods.price), mContext, goods.specifications_name);
        SpannableString grayString = PriceSpannables.formatGrayPrice(Double.parseDouble(goods.price), mContext, goods.specifications_name);

        holder.setText(R.id.txt_name, goods.name)
                .setText(R.id.txt_specifications,goods.specifications_name_all)
                .addOnClickListener(R.id.img_car)
                .addOnClickListener(R.id.txt_findsimilar);

        // The radius is 8 pixels, not dp, and the target size is 80 dp converted to pixels on each
        // side.
        RequestOptions mRequestOptions = RequestOptions.bitmapTransform(new RoundedCorners(8))
                .override(DensityUtil.dp2px(mContext, 80), DensityUtil.dp2px(mContext, 80));
        mRequestOptions.placeholder(R.mipmap.item_used_bitmap);
        Glide.with(mContext).load(goods.img).apply(mRequestOptions).into((ImageView) holder.getView(R.id.img));

        // setGone(id, true) shows a view. Status 0 shows only the cart. Statuses 1 and 2 gray the
        // price, show their status text, the overlay and find-similar, and hide the cart. Any
        // other value leaves the recycled row's state unchanged.
        switch (goods.status) {
            case 0:
                txt_price.setText(spannableString);
                holder.setGone(R.id.txt_status, false);
                holder.setGone(R.id.linear_gray, false);
                holder.setGone(R.id.img_car, true);
                holder.setGone(R.id.txt_findsimilar, false);
                break;


            case 1:
                //已下架
                txt_price.setText(grayString);
                holder.setGone(R.id.txt_status, true);
                holder.setText(R.id.txt_status, "已下架");
                holder.setGone(R.id.linear_gray, true);
                holder.setGone(R.id.img_car, false);
                holder.setGone(R.id.txt_findsimilar, true);
                break;
            case 2:
                //已售罄
                txt_price.setText(grayString);
                holder.setGone(R.id.txt_status, true);
                holder.setText(R.id.txt_status, "已售罄");
                holder.setGone(R.id.linear_gray, true);
                holder.setGone(R.id.img_car, false);
                holder.setGone(R.id.txt_findsimilar, true);
                break;


        }


        // Ten or fewer items left, such as inventory "7", shows the remaining-count label with 7;
        // a non-integer string throws.
        if (Integer.parseInt(goods.inventory)<=10) {
            holder.setText(R.id.txt_one, "仅剩" +goods.inventory+"件");
            holder.setGone(R.id.txt_one, true);
        } else {
            holder.setGone(R.id.txt_one, false);
        }
    }
}
