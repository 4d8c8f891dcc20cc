/*
 * Removes the bound SpecificationBean from the adapter's data list and rebinds all rows; only the
 * first equal entry goes if duplicates exist.
 */
package com.garrezo.syl.adapter;

import android.view.View;

import com.garrezo.syl.bean.SpecificationBean;

final class SpecificationRemoveListener implements View.OnClickListener {
    final SpecificationAdapter adapter;
    final SpecificationBean bean;

    SpecificationRemoveListener(SpecificationAdapter adapterVar, SpecificationBean bean) {
        this.adapter = adapterVar;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        adapter.getData().remove(bean);
        adapter.notifyDataSetChanged();
    }
}
