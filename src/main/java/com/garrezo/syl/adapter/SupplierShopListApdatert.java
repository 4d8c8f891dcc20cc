/*
 * Binds one supplier shop item per row of item_suppliershop: name, price per jin, stock and sales
 * counts. A low-stock notice appears when inventory is 10 or less. The thumbnail is loaded by
 * Glide at 80dp with rounded corners, and a status-driven grey overlay with a status label marks
 * the item. A tap on img_more is routed to the adapter's child-click listener by
 * addOnClickListener.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.SupplierShopListt;
import com.garrezo.syl.utils.DensityUtil;

import java.util.List;

public class SupplierShopListApdatert extends BaseQuickAdapter <SupplierShopListt.SupplierShop,BaseViewHolder>{


    public SupplierShopListApdatert(@Nullable List data) {
        super(R.layout.item_suppliershop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierShopListt.SupplierShop item) {
        // The price text joins the symbol rendered from the "&yen" entity with the raw price and a
        // per-jin unit, e.g. price "12.5" shows as that symbol followed by 12.5/斤.
        helper.setText(R.id.txt_name,item.name)
                .setText(R.id.txt_price,Html.fromHtml("&yen")+item.price+"/斤")
                .setText(R.id.txt_stock,"库存："+item.inventory)
                .setText(R.id.txt_salesvolume,"销量："+item.sale_num)
                .addOnClickListener(R.id.img_more);
        TextView statusText= helper.getView(R.id.txt_status);
        TextView textView=helper.getView(R.id.txt_one);
        // inventory is a String parsed here, so a non-numeric value throws NumberFormatException;
        // e.g. "3" shows the notice 仅剩3件, while "11" hides it.
        if (Integer.parseInt(item.inventory)>10){
            textView.setVisibility(View.GONE);
        }else {
            textView.setVisibility(View.VISIBLE);
            textView.setText("仅剩"+item.inventory+"件");
        }

        LinearLayout linearLayout=helper.getView(R.id.linear_gray);
        // RoundedCorners(8) rounds by 8 pixels, while override converts 80dp to pixels so the
        // decoded size matches the image view on any density.
        final RequestOptions requestOptions = RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(8))
                .override(DensityUtil.dp2px(mContext,80), DensityUtil.dp2px(mContext,80));
        requestOptions.placeholder(R.mipmap.item_used_bitmap);
        Glide.with(mContext).load(item.img).apply(requestOptions).into((ImageView) helper.getView(R.id.img));
        // Status 1 hides the overlay and label, and status 2 shows both with 已下架. Any other value
        // touches neither, so a reused row keeps whatever visibility it last had.
        if (item.status==1){
            linearLayout.setVisibility(View.GONE);
            statusText.setVisibility(View.GONE);
        }else if (item.status==2){
            linearLayout.setVisibility(View.VISIBLE);
            statusText.setVisibility(View.VISIBLE);
            statusText.setText("已下架");
        }
    }
}
