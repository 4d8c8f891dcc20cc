/*
 * Renders specification options as chips. The row at selectedPosition is drawn in blue text on the
 * checked background, and every other row in dark text on the unchecked background.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.GoodSpecifications;

import java.util.List;

public class ItemSpecificationAdapter extends BaseQuickAdapter{

    /**
     * Starts at 0, so the first specification is highlighted before any choice.
     */
    private int selectedPosition = 0;

    public ItemSpecificationAdapter(@Nullable List data) {
        super(R.layout.item_specifications, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        GoodSpecifications.Specification bean = (GoodSpecifications.Specification) item;
        helper.setText(R.id.txt_specifications,bean.specifications_name);
        TextView tv=helper.getView(R.id.txt_specifications);

        int position = helper.getLayoutPosition();
        if (selectedPosition == position) {
            tv.setTextColor(mContext.getResources().getColor(R.color.blu119EFC));
            tv.setBackgroundResource(R.drawable.back_spcifications_cheked);

        } else {
            tv.setTextColor(mContext.getResources().getColor(R.color.black333));
            tv.setBackgroundResource(R.drawable.back_spcifications_uncheked);
        }
    }
    /**
     * Stores the index only; the caller must trigger a rebind, for instance notifyDataSetChanged,
     * so both the old and the new chip repaint.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
}
