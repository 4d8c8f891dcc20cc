/*
 * Shop picker list in which the row at selectedPosition shows a checked box and the others show an
 * unchecked one. Each bound row writes its checked state into the shop's ischecked flag.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.BusinessInfoBean;

import java.util.List;

public class ItemShopAdapter extends BaseQuickAdapter {

    /**
     * -1 matches no layout position, so no shop is checked until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    public ItemShopAdapter(@Nullable List data) {
        super(R.layout.item_shopchoose, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        BusinessInfoBean.Shop shopBean = (BusinessInfoBean.Shop) item;
        helper.setText(R.id.txt_shopname,shopBean.nickname);
        int position = helper.getLayoutPosition();
        if (selectedPosition == position) {
            shopBean.ischecked = true;
            helper.setChecked(R.id.checkbox, true);
        } else {
            shopBean.ischecked = false;
            helper.setChecked(R.id.checkbox, false);
        }
    }

    /**
     * Takes effect only when rows are rebound, such as after a notify call.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
}
