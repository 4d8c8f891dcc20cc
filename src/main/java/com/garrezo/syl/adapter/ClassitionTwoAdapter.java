/*
 * Binds IndustryTreeClassition.Chiledren items into item_screen rows, showing each cate_name and
 * highlighting one row. The highlighted row is the one whose layout position equals
 * selectedPosition, which is set from outside through setSelectedPosition. convert reads that
 * field only when a row is bound, so after a change the rows must be rebound, for example with
 * notifyDataSetChanged, before the colours move.
 */
package com.garrezo.syl.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.IndustryTreeClassition;

import java.util.List;

/**
 * 描述：行业
 */
public class ClassitionTwoAdapter extends BaseQuickAdapter<IndustryTreeClassition.Chiledren, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private int selectedPosition = 0;// 选中的位置

    public ClassitionTwoAdapter(@Nullable List<IndustryTreeClassition.Chiledren> data) {
        super(R.layout.item_screen, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, IndustryTreeClassition.Chiledren item) {
        TextView view = helper.getView(R.id.txt_name);
        view.setText(item.cate_name);
        LinearLayout linearLayout = helper.getView(R.id.linear);
        if(selectedPosition == helper.getLayoutPosition()){ //如果是当前选择的位置，修改颜色
            linearLayout.setBackgroundColor(Color.WHITE);
            view.setTextColor(mContext.getResources().getColor(R.color.blu119EFC));
        }else{
            linearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.grayf3f3f3));
            view.setTextColor(mContext.getResources().getColor(R.color.black333));
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
