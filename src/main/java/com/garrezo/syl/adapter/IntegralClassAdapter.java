/*
 * Binds VcoinClassList.GoodsClass names into item_integralclass tabs and marks one of them as
 * selected. The selected tab has R.color.blue119EFC text and a visible img_bottomview. The other
 * tabs have R.color.black333 text and an INVISIBLE bottom view, which still takes its space. The
 * selected tab is the one whose layout position equals selectedPosition. setSelectedPosition
 * changes that value but does not rebind the rows itself.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.VcoinClassList;

import java.util.List;

public class IntegralClassAdapter extends BaseQuickAdapter<VcoinClassList.GoodsClass, BaseViewHolder> {

    /**
     * Defaults to 0, so the first tab is marked before any selection is made.
     */
    private int selectedPosition = 0;// 选中的位置

    public IntegralClassAdapter(@Nullable List<VcoinClassList.GoodsClass> data) {
        super(R.layout.item_integralclass, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, VcoinClassList.GoodsClass item) {
        TextView view = helper.getView(R.id.txt_name);
        view.setText(item.name);
        if(selectedPosition == helper.getLayoutPosition()){ //如果是当前选择的位置，修改颜色
            view.setTextColor(mContext.getResources().getColor(R.color.blue119EFC));
            view.setTextSize(14);
            ImageView imgBottom = helper.getView(R.id.img_bottomview);
            imgBottom.setVisibility(View.VISIBLE);
        }else{
            view.setTextColor(mContext.getResources().getColor(R.color.black333));
            view.setTextSize(14);
            ImageView imgBottom = helper.getView(R.id.img_bottomview);
            imgBottom.setVisibility(View.INVISIBLE);
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
