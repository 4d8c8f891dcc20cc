/*
 * Lists shopping-cart goods in a dialog, showing image, name, spec, bold price and quantity. Taps
 * on minus, plus and the quantity go to the host's item-child click listener. The quantity shown
 * is whatever good.num holds at bind time, so a change appears only after the row is rebound.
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
import com.garrezo.syl.bean.SupplierShopCart;
import com.garrezo.syl.utils.DensityUtil;
import com.garrezo.syl.utils.PriceSpannables;

import java.util.List;

public class CartDialogAdapter extends BaseQuickAdapter {
    /**
     * Refers to the same list object passed to the constructor and given to the base adapter, not
     * a copy.
     */
    List<SupplierShopCart.Good> goods;
    public CartDialogAdapter(@Nullable List data) {
        super(R.layout.item_dialog_shopcart, data);
        goods = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object data) {
        SupplierShopCart.Good good = (SupplierShopCart.Good) data;
        // The image is decoded as a square 60 dp wide, converted to pixels.
        int itemViewWidth = DensityUtil.dp2px(mContext, 60);
        RequestOptions mRequestOptions = new RequestOptions().override(itemViewWidth, itemViewWidth);
        mRequestOptions.placeholder(R.mipmap.item_used_bitmap);
        Glide.with(mContext).load(good.img).apply(mRequestOptions).into((ImageView) holder.getView(R.id.img));
        // "¥" is prepended here so boldPrice receives the sign together with the price.
        SpannableString priceText = PriceSpannables.boldPrice("¥" + good.price);
        holder.setText(R.id.txt_name, good.name)
                .setText(R.id.txt_specifications, good.specifications_name)
                .setText(R.id.txt_price, priceText)
                .setText(R.id.txt_num, "" + good.num)
                .addOnClickListener(R.id.img_reduce)
                .addOnClickListener(R.id.img_add)
                .addOnClickListener(R.id.txt_num);
    }
}
