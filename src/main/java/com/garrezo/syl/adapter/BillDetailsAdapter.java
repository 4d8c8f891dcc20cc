/*
 * Binds bill detail entries into item_billdetails rows, showing the remark, the time and the
 * change amount, whose sign picks its colour and prefix.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.BillDetailsBean;

import java.util.List;

public class BillDetailsAdapter  extends BaseQuickAdapter {
    public BillDetailsAdapter(@Nullable List data) {
        super(R.layout.item_billdetails, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object data) {
        BillDetailsBean.Detail  billDetailsBean= (BillDetailsBean.Detail) data;
        holder.setText(R.id.txt_title,billDetailsBean.remark)
                .setText(R.id.txt_time,billDetailsBean.add_time);
        TextView txt_money=holder.getView(R.id.txt_money);
        // change_amount must be a numeric string or parsing throws. Above zero, it gets a leading
        // plus and the FFBD27 colour, so 20.5 shows +20.5. Zero or a negative value is shown as
        // given in black333, so -8 stays -8.
        if (Double.parseDouble(billDetailsBean.change_amount) >0){
            txt_money.setTextColor(mContext.getResources().getColor(R.color.FFBD27));
            txt_money.setText("+"+billDetailsBean.change_amount);
        } else {
            txt_money.setTextColor(mContext.getResources().getColor(R.color.black333));
            txt_money.setText(billDetailsBean.change_amount);
        }

    }
}
