/*
 * Binds store choice rows from bean fields alone: the name followed by a slash, a distance line,
 * the address, a current-location marker shown when cureent is true, and a checkbox from ischeck.
 * Changing the selection therefore requires updating the beans and rebinding.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.StoreListBean;

import java.util.List;

public class StoreChooseAdapter extends BaseQuickAdapter<StoreListBean.StoreBean,BaseViewHolder>
{


    public StoreChooseAdapter(@Nullable List data)
    {
        super(R.layout.item_store, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreListBean.StoreBean item)
    {

        helper.setText(R.id.txt_name, item.nickname + "/");
        helper.setText(R.id.txt_distance, "距离当前位置" + item.distance);
        helper.setText(R.id.txt_adress, item.address);
        // setGone(id, true) shows the marker and false hides it.
        helper.setGone(R.id.txt_now, item.cureent);
        helper.setChecked(R.id.checkbox, item.ischeck);
    }
}
