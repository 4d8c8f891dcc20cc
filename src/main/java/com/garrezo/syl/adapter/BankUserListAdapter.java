/*
 * Binds bank cards into banklist rows: name and account number as text, the logo loaded by Glide
 * from the bank's logo value, and a DragListItem2 wrapper per row. Each bind gives the wrapper a
 * new BankUserSelectListener holding this adapter and the bank.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.BankListBean;
import com.garrezo.syl.widget.DragListItem2;

import java.util.List;

public class BankUserListAdapter extends BaseQuickAdapter {
    public BankUserListAdapter(@Nullable List data) {
        super(R.layout.banklist, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object data) {
        BankListBean.Bank bank= (BankListBean.Bank) data;
        holder.setText(R.id.txt_banckname,bank.name)
        .setText(R.id.txt_banckcardnum,bank.account_no);
        ImageView img=holder.getView(R.id.img_banck);
        Glide.with(mContext).load(bank.logo).into(img);

        DragListItem2 dragListItemView = holder.getView(R.id.drag_list_item);

      // closeContent runs before the new click event is set, because the DragListItem2 may be
      // recycled from another bank's row.
      dragListItemView.closeContent();
      dragListItemView.setClickEvent(new BankUserSelectListener(this,bank));
      // Delete taps go to the host's item-child click listener, not to the listener set above.
      holder.addOnClickListener(R.id.tv_delete);
    }
}
