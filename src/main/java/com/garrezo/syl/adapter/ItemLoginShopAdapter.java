/*
 * Single-choice shop list in which selectedPosition decides which row's checkbox is checked. Each
 * bind also writes the outcome into the shop bean's ischecked flag, so the list data mirrors what
 * is shown. setOnItemClickListener wraps the library's click callback so each tap updates
 * selectedPosition before forwarding the position.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.ChooseShopBean;

import java.util.List;

public class ItemLoginShopAdapter extends BaseQuickAdapter{

    /**
     * Starts at 0, so the first shop is selected before any tap.
     */
    private int selectedPosition = 0;

    public ItemLoginShopAdapter(@Nullable List data) {
        super(R.layout.item_shopchoose, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        ChooseShopBean.ShopBean bean = (ChooseShopBean.ShopBean) item;
        helper.setText(R.id.txt_shopname,bean.nickname);
        // The layout position is compared on every bind, so a checkbox and its ischecked flag only
        // change when that row is bound again.
        int position = helper.getLayoutPosition();
        if (selectedPosition == position) {
            bean.ischecked = true;
            helper.setChecked(R.id.checkbox, true);
        } else {
            bean.ischecked = false;
            helper.setChecked(R.id.checkbox, false);
        }
    }
    /**
     * Only stores the index; rows and ischecked flags change when rows are rebound, for example
     * after notifyDataSetChanged.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * A tap selects its row, then reports only the position.
     */
    public void setOnItemClickListener(final OnItemClickListener listener) {
        super.setOnItemClickListener((adapter, view, position) -> {
            setSelectedPosition(position);
            listener.onItemClick(position);
        });
    }
}
