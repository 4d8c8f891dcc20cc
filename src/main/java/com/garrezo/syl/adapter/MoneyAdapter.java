/*
 * Shows selectable amount strings. The row at selectedPosition gets blue text and a visible
 * indicator image; every other row gets dark text and a hidden indicator.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;

import java.util.List;

public class MoneyAdapter extends BaseQuickAdapter {

    /**
     * Starts at 1, so the second amount is highlighted before any choice.
     */
    private int selectedPosition = 1;

    public MoneyAdapter(@Nullable List data) {
        super(R.layout.item_money, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        String money = (String) item;
        int position = helper.getLayoutPosition();
        TextView txtMoney=helper.getView(R.id.txt_money);
        ImageView viewMoney=helper.getView(R.id.view_money);
        if (selectedPosition == position) {
            txtMoney.setTextColor(mContext.getResources().getColor(R.color.blue119EFC));
            viewMoney.setVisibility(View.VISIBLE);
        } else {
            txtMoney.setTextColor(mContext.getResources().getColor(R.color.black333));
            // INVISIBLE keeps the indicator's space, so selecting a row does not shift its layout.
            viewMoney.setVisibility(View.INVISIBLE);
        }
        txtMoney.setText(money);

    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
}
