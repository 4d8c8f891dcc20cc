/*
 * Lists a goods item's specifications as two-column rows, one name and one value per
 * GoodsDetails.Classinetion entry, with no click handling or formatting of its own.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.GoodsDetails;

import java.util.List;

public class ClassinetionAdapter extends BaseQuickAdapter {
    public ClassinetionAdapter(@Nullable List data) {
        super(R.layout.item_classinessfragment2, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object data) {
        GoodsDetails.Classinetion goodsDetailBean= (GoodsDetails.Classinetion) data;
        holder.setText(R.id.txt_key,goodsDetailBean.specifications_name)
                .setText(R.id.txt_value,goodsDetailBean.specifications_value);
    }
}
