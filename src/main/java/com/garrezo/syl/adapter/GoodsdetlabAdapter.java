/*
 * Binds each GoodsdetlabBean into a swipeable goodlablist row showing the spec name and value. The
 * edit icon goes through the adapter's child click listener. The delete text has its own
 * GoodsRemoveListener, and the drag item gets a GoodsdetlabListener.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.GoodsdetlabBean;
import com.garrezo.syl.widget.DragListItem1;

import java.util.List;

/**
 * 描述：商品标签
 */

public class GoodsdetlabAdapter extends BaseQuickAdapter<GoodsdetlabBean, BaseViewHolder> {
    public GoodsdetlabAdapter(@Nullable List<GoodsdetlabBean> data) {
        super(R.layout.goodlablist, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsdetlabBean item) {
        helper.setText(R.id.txt_keyname,item.specifications_name).setText(R.id.txt_specificaname,item.specifications_value).addOnClickListener(R.id.img_edit);
        DragListItem1 dragListItem = helper.getView(R.id.drag_list_item);
        // Runs on every bind, so a reused row is reset whatever state its previous item left it
        // in.
        dragListItem.closeContent();
        dragListItem.setClickEvent(new GoodsdetlabListener(this));

        // The delete listener is replaced on every bind, so it holds the item the row shows now.
        View tvDelete = helper.getView(R.id.tv_delete);
        tvDelete.setOnClickListener(new GoodsRemoveListener(this, item));//删除
    }
}
