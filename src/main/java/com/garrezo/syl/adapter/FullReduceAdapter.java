/*
 * Binds each SupplierFullReduce.FullReduce into a swipeable dragfullreduce row showing its full
 * and reduction values. Taps on the edit icon and the delete text are passed as child clicks to
 * the adapter's item child click listener, and the drag item gets a FullReduceListener holding
 * this adapter.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.SupplierFullReduce;
import com.garrezo.syl.widget.DragListItem3;

import java.util.List;

/**
 * 描述：满减
 */

public class FullReduceAdapter extends BaseQuickAdapter<SupplierFullReduce.FullReduce, BaseViewHolder> {

    public FullReduceAdapter(@Nullable List<SupplierFullReduce.FullReduce> data) {
        super(R.layout.dragfullreduce, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierFullReduce.FullReduce item) {
        helper.setText(R.id.txt_fullvalue,item.full).setText(R.id.txt_reducevalue,item.reduction).addOnClickListener(R.id.img_edit).addOnClickListener(R.id.tv_delete);
        DragListItem3 dragListItem = helper.getView(R.id.drag_list_item);
        // Runs on every bind, so a reused row is reset whatever state its previous item left it
        // in.
        dragListItem.closeContent();
        dragListItem.setClickEvent(new FullReduceListener(this));
    }

}
