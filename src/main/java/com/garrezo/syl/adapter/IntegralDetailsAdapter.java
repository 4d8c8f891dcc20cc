/*
 * Binds each IntegralDetailsBean.IntegralDetail into an item_integraldetails row, copying mark,
 * add_time and money into the title, time and amount texts without formatting.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.IntegralDetailsBean;

import java.util.List;

/**
 * 描述：积分明细
 */

public class IntegralDetailsAdapter extends BaseQuickAdapter<IntegralDetailsBean.IntegralDetail, BaseViewHolder> {
    public IntegralDetailsAdapter(@Nullable List<IntegralDetailsBean.IntegralDetail> data) {
        super(R.layout.item_integraldetails, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralDetailsBean.IntegralDetail item) {
        // money is shown exactly as given, so any sign or unit must already be part of the value.
        helper.setText(R.id.txt_title ,item.mark).setText(R.id.txt_time ,item.add_time).setText(R.id.txt_money ,item.money);
    }
}
