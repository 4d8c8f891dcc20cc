/*
 * Binds one support record per row of item_supportdetails: time, amount and status name as given.
 * The status text is coloured by the numeric status code.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.SupportDetailBean;

import java.util.List;

public class SupportDetailsAdapter extends BaseQuickAdapter <SupportDetailBean.DetailBean,BaseViewHolder>{


    public SupportDetailsAdapter(@Nullable List data) {
        super(R.layout.item_supportdetails, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupportDetailBean.DetailBean item) {
        helper.setText(R.id.txt_time,item.add_time)
                .setText(R.id.txt_money,item.apply_money)
                .setText(R.id.txt_status,item.status_name);
        TextView textView=helper.getView(R.id.txt_status);
        // Status 1 gives blue, 2 grey and 3 red. Other codes leave the colour a reused row last
        // had.
        if (item.status==1){
            textView.setTextColor(mContext.getResources().getColor(R.color.blue119EFC));
        }else if (item.status==2){
            textView.setTextColor(mContext.getResources().getColor(R.color.grayaaa));
        }else if (item.status==3){
            textView.setTextColor(mContext.getResources().getColor(R.color.redff4f30));
        }
    }
}
