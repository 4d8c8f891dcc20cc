/*
 * Renders a category menu where each row shows cate_name. The row at selectedPosition gets a white
 * background and blue text, and every other row gets a gray background and dark text.
 */
package com.garrezo.syl.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.SupplierDetails;

import java.util.List;

public class SupplierMenuAdapter extends BaseQuickAdapter<SupplierDetails.Cate,BaseViewHolder>
{
    /**
     * Starting at 0 highlights the first category before any selection is made.
     */
    private int selectedPosition = 0;

    public SupplierMenuAdapter(@Nullable List data)
    {
        super(R.layout.item_screen, data);
    }

    /**
     * This only stores the index; the caller must notify the adapter for the highlight to move.
     */
    public void setSelectedPosition(int selectedPosition)
    {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierDetails.Cate item)
    {
        TextView txtName = (TextView) helper.getView(R.id.txt_name);
        txtName.setText(item.cate_name);

        LinearLayout mLinear = (LinearLayout) helper.getView(R.id.linear);
        int pos = helper.getLayoutPosition();
        // Both branches set both colours, so a recycled row never keeps a previous highlight.
        if (selectedPosition == pos) {
            mLinear.setBackgroundColor(Color.WHITE);
            txtName.setTextColor(mContext.getResources().getColor(R.color.blu119EFC));
        }
        else
        {
            mLinear.setBackgroundColor(mContext.getResources().getColor(R.color.grayf3f3f3));
            txtName.setTextColor(mContext.getResources().getColor(R.color.black333));
        }
    }



}
