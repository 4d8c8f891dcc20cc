/*
 * Binds one product per row of item_usedlist: name, full specification text, a Glide image with
 * placeholder, and a price span built by PriceSpannables. The numeric status picks the normal or
 * greyed price and shows or hides the status label, grey overlay, cart icon and find-similar link.
 * Taps on img_car and txt_findsimilar reach the adapter's child-click listener.
 */
package com.garrezo.syl.adapter;

import android.text.SpannableString;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.ItemUsedHome;
import com.garrezo.syl.utils.PriceSpannables;

import java.util.List;

public class UsedHomeAdapter extends BaseQuickAdapter <ItemUsedHome.ItemUse,BaseViewHolder>{


    public UsedHomeAdapter(List data) {
        super(R.layout.item_usedlist, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemUsedHome.ItemUse item) {
        TextView textView=helper.getView(R.id.txt_price);
        // Both spans are built before the status is known. price is a String, so a non-numeric
        // value throws NumberFormatException here.
        SpannableString spannableString1 = PriceSpannables.formatPrice(Double.parseDouble(item.price),mContext,item.specifications_name);
        SpannableString spannableString2 = PriceSpannables.formatGrayPrice(Double.parseDouble(item.price),mContext,item.specifications_name);
        // Sets the normal price first, so a status outside 0 to 2 still shows a price; the switch
        // below overwrites it for statuses 0, 1 and 2.
        helper.setText(R.id.txt_price,spannableString1);
        helper.setText(R.id.txt_name,item.name)
                .setText(R.id.txt_specifications,item.specifications_name_all)
                .addOnClickListener(R.id.img_car)
                .addOnClickListener(R.id.txt_findsimilar);
        final RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.item_used_bitmap);
        Glide.with(mContext).load(item.img).apply(requestOptions).into((ImageView) helper.getView(R.id.img));

        // setGone(id, true) makes a view visible and false makes it GONE. Status 0 shows only the
        // cart icon, while 1 and 2 show label, overlay and find-similar link and hide the cart.
        switch (item.status) {
            case 0:
                textView.setText(spannableString1);
                helper.setGone(R.id.txt_status,false);
                helper.setGone(R.id.linear_gray,false);
                helper.setGone(R.id.img_car,true);
                helper.setGone(R.id.txt_findsimilar,false);
                break;
            case 1://已售罄
                textView.setText(spannableString2);
                helper.setGone(R.id.txt_status,true);
                helper.setText(R.id.txt_status,"已售罄");
                helper.setGone(R.id.linear_gray,true);
                helper.setGone(R.id.img_car,false);
                helper.setGone(R.id.txt_findsimilar,true);
                break;
            case 2://已下架
                textView.setText(spannableString2);
                helper.setGone(R.id.txt_status,true);
                helper.setText(R.id.txt_status,"已下架");
                helper.setGone(R.id.linear_gray,true);
                helper.setGone(R.id.img_car,false);
                helper.setGone(R.id.txt_findsimilar,true);
                break;
        }
    }
}
