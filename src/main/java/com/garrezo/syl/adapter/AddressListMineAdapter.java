/*
 * Binds address entries to item_mineadress rows with only address, name and phone text; unlike the
 * checkbox list, it shows no common-address mark.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.AddressListBean;

import java.util.List;

public class AddressListMineAdapter extends BaseQuickAdapter {
    public AddressListMineAdapter(@Nullable List data) {
        super(R.layout.item_mineadress, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object data) {
        AddressListBean.AdressInfo adressInfo= (AddressListBean.AdressInfo) data;
        // Registering img_edit sends its taps to the host's item-child click listener, which gets
        // this row's position to look up the entry.
        holder.setText(R.id.txt_adress,adressInfo.express_address)
                .setText(R.id.txt_username,adressInfo.express_name)
                .setText(R.id.txt_phonenum,adressInfo.express_phone)
                .addOnClickListener(R.id.img_edit);

    }
}
