/*
 * Shows top-level industry categories as tabs with one highlighted position: larger dark text and
 * a visible underline image. Every other row gets smaller gray text with the underline invisible.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.IndustryTreeClassition;

import java.util.List;

public class ClassitionOneAdapter extends BaseQuickAdapter {
    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private int selectedPosition=0;

    public ClassitionOneAdapter(@Nullable List data) {
        super(R.layout.item_classificationone, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object data) {
        IndustryTreeClassition.Industry goods = (IndustryTreeClassition.Industry) data;
        TextView txt_name=holder.getView(R.id.txt_name);
        txt_name.setText(goods.cate_name);
        int layoutPosition = holder.getLayoutPosition();
        // Compared with the holder's layout position, which counts any header rows, not with a
        // data index.
        if (selectedPosition==layoutPosition) {
            txt_name.setTextColor(mContext.getResources().getColor(R.color.black333));
            txt_name.setTextSize(16);
            ImageView img_bottomView = holder.getView(R.id.img_bottomview);
            img_bottomView.setVisibility(View.VISIBLE);
        } else {
            txt_name.setTextColor(mContext.getResources().getColor(R.color.grayaaa));
            txt_name.setTextSize(14);
            ImageView img_bottomView = holder.getView(R.id.img_bottomview);
            // INVISIBLE keeps the underline's space, so rows keep the same height whether selected
            // or not.
            img_bottomView.setVisibility(View.INVISIBLE);
        }


    }

    /**
     * Only stores the position. Rows redraw their highlight only when rebound, so the caller must
     * notify the adapter afterwards.
     */
    public void setSelectedPosition(int position) {
         this.selectedPosition=position;
    }
}
