/*
 * Renders VIP price plans (VipPageInfo.VipPrice) as selectable cards in item_setmeal. One card
 * position, held in selectedPosition, gets the selected backgrounds and all others get the
 * unselected set. The price text is the same for every card.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.VipPageInfo;

import java.util.List;

public class SelMeatAdapter extends BaseQuickAdapter {


    /**
     * The list goes straight to BaseQuickAdapter; each card uses item_setmeal.
     */
    public SelMeatAdapter(@Nullable List data) {
        super(R.layout.item_setmeal, data);
    }
    /**
     * Starts at 0, so the first card is drawn as selected until the caller picks another.
     */
    private int selectedPosition = 0;

    @Override
    protected final void convert(BaseViewHolder helper, Object item) {
        // Unchecked cast; items must be VipPrice.
        VipPageInfo.VipPrice info = (VipPageInfo.VipPrice) item;
        // The layout position is compared with selectedPosition, so callers must use the same
        // numbering when selecting.
        final int position = helper.getLayoutPosition();

        TextView tv_timedata = helper.getView(R.id.tv_timedata);
        TextView tv_xprice = helper.getView(R.id.tv_xprice);
        TextView tv_yprice = helper.getView(R.id.tv_yprice);
        LinearLayout ll_bottom = helper.getView(R.id.ll_bottom);
        LinearLayout ll_all = helper.getView(R.id.ll_all);

        // For example, with selectedPosition 2 only the card at position 2 gets back_mmdate,
        // back_mmbottom and back_sealselected. Every other card gets the unselected drawables.
        if (selectedPosition == position) {
            tv_timedata.setBackground(mContext.getResources().getDrawable(R.drawable.back_mmdate));
            ll_bottom.setBackgroundColor(mContext.getResources().getColor(R.color.F5C16433));
            ll_bottom.setBackground(mContext.getResources().getDrawable(R.drawable.back_mmbottom));
            ll_all.setBackground(mContext.getResources().getDrawable(R.drawable.back_sealselected));
        } else {
            tv_timedata.setBackground(mContext.getResources().getDrawable(R.drawable.back_mmundate));
            ll_bottom.setBackground(mContext.getResources().getDrawable(R.drawable.back_mmunbottom));
            ll_all.setBackground(mContext.getResources().getDrawable(R.drawable.back_sealunselected));
        }


        tv_timedata.setText(info.open_time);
        // Concatenating with an empty string turns fee into text before setText.
        tv_xprice.setText(info.fee + "");
        // For example, fee_original 99 shows "原价99".
        tv_yprice.setText("原价" + info.fee_original);

    }

    /**
     * Only stores the index; cards change only when convert runs again, for example after the
     * caller notifies the adapter of a data change.
     */
    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

}
