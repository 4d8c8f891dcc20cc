/*
 * Binds specification rows inside a DragListItem, showing the name, the price with a currency unit
 * suffix, and the stock. Each bind resets the drag item, gives it a click event holding this
 * adapter, and gives the delete view a remove listener holding this adapter and the row's bean.
 * The edit icon is registered as a child click.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.SpecificationBean;
import com.garrezo.syl.widget.DragListItem;

import java.util.List;

public class SpecificationAdapter extends BaseQuickAdapter<SpecificationBean,BaseViewHolder>
{

    public SpecificationAdapter(@Nullable List data)
    {
        super(R.layout.draglistitem, data);

    }

    @Override
    protected final void convert(BaseViewHolder helper, SpecificationBean item)
    {

        helper.setText(R.id.txt_specifivalue, item.specifications_name);
        helper.setText(R.id.txt_price, item.price + "元");
        // inventory is turned into a string so setText does not receive an int.
        helper.setText(R.id.txt_stock, item.inventory+"");
        helper.addOnClickListener(R.id.img_edit);

        DragListItem mDragItem = (DragListItem) helper.getView(R.id.drag_list_item);

        mDragItem.reset();//复位

        mDragItem.setClickEvent(new SpecificationDragListener( this));
        View tvDelete = helper.getView(R.id.tv_delete);

        // A new listener per bind captures this bean, so the remove acts on the item currently
        // shown in the recycled row.
        tvDelete.setOnClickListener(new SpecificationRemoveListener(this,item));


    }

}
