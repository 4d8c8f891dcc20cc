/*
 * Binds each address entry to an item_adress row. The checkbox mirrors the entry's iscommon flag,
 * and three text views show the address, name and phone. Taps on the edit icon go to the host's
 * item-child click listener, not to a handler here.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.AddressListBean;

import java.util.List;

public class AddressListAdapter extends BaseQuickAdapter {
    public AddressListAdapter(@Nullable List data) {
        super(R.layout.item_adress, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object data) {
        AddressListBean.AdressInfo adressInfo= (AddressListBean.AdressInfo) data;
        CheckBox itemCheck =holder.getView(R.id.checkbox);
        // Only 1 and 0 are handled. Any other iscommon value leaves the checkbox in whatever state
        // the recycled row last had.
        if (adressInfo.iscommon==1) {
            itemCheck.setChecked(true);
        }
        else if (adressInfo.iscommon==0) {
            itemCheck.setChecked(false);
        }
        holder.setText(R.id.txt_adress,adressInfo.express_address)
                .setText(R.id.txt_username,adressInfo.express_name)
                .setText(R.id.txt_phonenum,adressInfo.express_phone)
                .addOnClickListener(R.id.img_edit);

    }
}
