/*
 * Puts each string of a list into its own item_fullreduce row; HomeSupplierAdapter uses it for the
 * horizontal full-reduction strip of a supplier card.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;

import java.util.List;

/**
 * 描述：首页供应商的满减
 */

public class HomeFullreduceAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public HomeFullreduceAdapter(@Nullable List<String> data) {
        super(R.layout.item_fullreduce, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.txt_fullreduction, item);

    }


}
