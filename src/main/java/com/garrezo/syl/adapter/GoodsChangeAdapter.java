/*
 * Binds each SpecificationListBean.SpecificationBean into an item_goodschange row showing the spec
 * name, price and inventory. Taps on the rl_money and rl_stock areas are passed to the adapter's
 * item child click listener.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.SpecificationListBean;

import java.util.List;

/**
 * 描述：商品规格设置修改
 */
public class GoodsChangeAdapter extends BaseQuickAdapter<SpecificationListBean.SpecificationBean, BaseViewHolder> {
    public GoodsChangeAdapter(@Nullable List<SpecificationListBean.SpecificationBean> data) {
        super(R.layout.item_goodschange, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecificationListBean.SpecificationBean item) {
        // The price shows with a leading ¥, e.g. price 12.5 gives ¥12.5.
        helper.setText(R.id.tv_specivalue,"规格值： "+item.specifications_name).setText(R.id.tv_money,"¥"+item.price)
            .setText(R.id.tv_stock,""+item.inventory).addOnClickListener(R.id.rl_money).addOnClickListener(R.id.rl_stock);
    }
}
