package com.garrezo.syl.fragment;

import com.google.gson.Gson;
import com.garrezo.syl.bean.SupplierShopList;
import com.garrezo.syl.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Collection;

final class IntheframeDataCallback implements com.garrezo.syl.net.Callbacks.ValueCallback {
    final IntheframeFragment fragment;

    IntheframeDataCallback(IntheframeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object response) {
        String result = JsonUtils.getResult(response.toString());
        SupplierShopList supplierShopList = new Gson().fromJson(result, SupplierShopList.class);
        // supplierShops is replaced by this reply's data, not added to, and is empty if the field
        // is missing.
        this.fragment.supplierShops = supplierShopList.data != null ? supplierShopList.data : new ArrayList<>();
        this.fragment.adapter.loadMoreComplete();
        // Rows are added only for a non-empty page; an empty or null page takes the loadMoreEnd() and
        // setEnableLoadMore(false) path.
        if (this.fragment.supplierShops != null && this.fragment.supplierShops.size() > 0) {
            this.fragment.adapter.addData((Collection) this.fragment.supplierShops);
        } else {
            this.fragment.adapter.loadMoreEnd();
            this.fragment.adapter.setEnableLoadMore(false);
        }
    }
}
