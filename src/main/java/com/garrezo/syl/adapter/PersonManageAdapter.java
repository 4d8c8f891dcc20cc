/*
 * Binds staff entries (AdministratorListBean.AdministratorBean) into item_personmanage rows: name,
 * professional title, phone, an edit button routed as a child click, and a manager badge whose
 * visibility follows is_administrator.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.AdministratorListBean;

import java.util.List;

public class PersonManageAdapter extends BaseQuickAdapter {
    public PersonManageAdapter(@Nullable List data) {
        super(R.layout.item_personmanage, data);
    }

    @Override
    protected final void convert(BaseViewHolder helper, Object item) {
        // Unchecked cast; the list must contain AdministratorBean items.
        AdministratorListBean.AdministratorBean bean = (AdministratorListBean.AdministratorBean) item;
        // Taps on tv_edt reach the adapter's child-click callback, not a handler here.
        helper.setText(R.id.tv_username, bean.nickname)
                .setText(R.id.tv_professional, bean.professional)
                .setText(R.id.tv_phonenum, bean.phone)
                .addOnClickListener(R.id.tv_edt);
        TextView tv_manager = helper.getView(R.id.tv_manager);
        // is_administrator 1 shows the manager badge and 2 hides it.
        if (bean.is_administrator == 1) {
            tv_manager.setVisibility(View.VISIBLE);
        } else if (bean.is_administrator == 2) {
            tv_manager.setVisibility(View.GONE);
        }


    }
}
