/*
 * Shows each string of the list as the txt_title text of an item_homesearch row, with no click
 * handling or state of its own.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;

import java.util.List;

public class HomeSearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HomeSearchAdapter(@Nullable List<String> data) {
        super(R.layout.item_homesearch, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.txt_title,item);
    }
}
