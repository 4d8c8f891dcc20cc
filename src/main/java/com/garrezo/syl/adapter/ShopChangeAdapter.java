/*
 * Lists shops with their name and address and a checkbox. Only the row whose layout position
 * equals selectedPosition is checked. Binding also writes that state into the item's ischecked
 * field, so a bean reflects the selection only after its row has been bound.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.ShopListBean;

import java.util.List;

public class ShopChangeAdapter extends BaseQuickAdapter<ShopListBean.ShopBean,BaseViewHolder>
{

    /**
     * -1 matches no layout position, so no row starts out selected.
     */
    private int selectedPosition = -1;

    public ShopChangeAdapter(@Nullable List data)
    {
        super(R.layout.item_shopchange, data);
    }

    /**
     * This only stores the index; rows redraw with the new selection after the caller notifies the
     * adapter.
     */
    public void setSelectedPosition(int selectedPosition)
    {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopListBean.ShopBean item)
    {
        helper.setText(R.id.txt_shopname, item.nickname);
        helper.setText(R.id.tv_locaiton, item.address);


        // The layout position is compared as is, so callers must pass a position counted the same
        // way.
        int pos = helper.getLayoutPosition();
        if (selectedPosition == pos)
        {
            item.ischecked=true;
            helper.setChecked(R.id.checkbox, true);
        } else
        {
            item.ischecked=false;
            helper.setChecked(R.id.checkbox, false);
        }
    }
}
