/*
 * Binds a supplier's goods rows: the name, a styled price/spec string, the stock, the sales count
 * and a rounded thumbnail. A single status fixed for the whole adapter decides whether every row
 * shows the gray overlay and status label. The more button is registered as a child click.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.SupplierShopList;
import com.garrezo.syl.utils.DensityUtil;

import java.util.List;

public class SupplierShopListApdater extends BaseQuickAdapter<SupplierShopList.SupplierShop,BaseViewHolder>
{
        /**
         * 1 hides the overlay on every row, and 2 shows it with the status text. Any other value
         * leaves those views as inflated or recycled.
         */
        private int status;


    public SupplierShopListApdater(@Nullable List<SupplierShopList.SupplierShop> data, int status)
    {
        super(R.layout.item_suppliershop,data);
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierShopList.SupplierShop item)
    {
        // Example: price "12" and spec "kg" give "¥12/kg".
        String strPrice = "¥" + item.price + "/" + item.specifications_name;

        // For "¥12/kg", specificatinsPos is 3 and pricePos is 0.
        int specificatinsPos = strPrice.indexOf("/");
        int pricePos = strPrice.indexOf("¥");

        SpannableString spannableString = new SpannableString(strPrice);
        // Shrinks only the currency sign at index 0 to 60% size.
        spannableString.setSpan(new RelativeSizeSpan(0.6f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Shrinks everything from the first slash to the end, "/kg" in the example, to 60% size.
        spannableString.setSpan(new RelativeSizeSpan(0.6f), specificatinsPos, strPrice.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Applies the bold typeface to the sign and the number, indices 0 to 3 in the example.
        spannableString.setSpan(new TypefaceSpan("default-bold"), pricePos, specificatinsPos, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // BaseViewHolder setters return the holder, which allows this chain.
        helper.setText(R.id.txt_name, item.name)
                .setText(R.id.txt_price, spannableString)
                .setText(R.id.txt_stock, "库存：" + item.inventory)
                .setText(R.id.txt_salesvolume, "销量：" + item.sale_num)
                .addOnClickListener(R.id.img_more);

        TextView txtStatus = (TextView) helper.getView(R.id.txt_status);
        LinearLayout mLinear = (LinearLayout) helper.getView(R.id.linear_gray);

        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(8))
                .override(DensityUtil.dp2px(mContext, 80), DensityUtil.dp2px(mContext, 80));
        requestOptions.placeholder(R.mipmap.item_used_bitmap);
        Glide.with(mContext)
                .load(item.img)
                .apply(requestOptions)
                .into((ImageView) helper.getView(R.id.img));

        // The status is per adapter, not per item, so all rows get the same overlay state.
        if (status == 1)
        {
            mLinear.setVisibility(View.GONE);
            txtStatus.setVisibility(View.GONE);
        }
        else if (status == 2)
        {
            mLinear.setVisibility(View.VISIBLE);
            txtStatus.setVisibility(View.VISIBLE);
            txtStatus.setText("已下架");
        }


    }
}
