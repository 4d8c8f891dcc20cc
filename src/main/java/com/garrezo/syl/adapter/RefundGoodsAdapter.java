/*
 * Loads one image URL per row into iv_image of item_refundgoods, using Glide with default options
 * and no placeholder or transformation.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;

import java.util.List;

public class RefundGoodsAdapter extends BaseQuickAdapter {
    public RefundGoodsAdapter(@Nullable List data) {
        super(R.layout.item_refundgoods, data);
    }

    @Override
    protected final void convert(BaseViewHolder helper, Object item) {
        // Items must be Strings; the cast is unchecked.
        String url = (String) item;

        // Glide ties the load to the target view, so rebinding a recycled row replaces the
        // previous image request.
        Glide.with(mContext)
                .load(url)
                .into((ImageView) helper.getView(R.id.iv_image));
    }
}
