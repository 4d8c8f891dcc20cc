/*
 * Shows one image per row, with each item being an image URL string that Glide loads into the
 * row's image view.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;

import java.util.List;

public class SupplierGoodsAdapter extends BaseQuickAdapter<String,BaseViewHolder>
{
    public SupplierGoodsAdapter( @Nullable List data)
    {
        super(R.layout.item_suppliergoods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item)
    {
        // No transformation, placeholder or size override is applied, unlike the goods adapters.
        Glide.with(mContext).load(item).into((ImageView) helper.getView(R.id.img_itemgoods));
    }
}
