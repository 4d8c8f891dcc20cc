/*
 * Applies one page of member-center goods from a server reply. A non-empty page is appended to
 * goodsAdapter, and an empty page ends load-more. On page 1 the refresh layout background is also
 * set: gray when goods exist, white when there are none.
 */
package com.garrezo.syl.fragment;

import com.google.gson.Gson;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.VcoinGoodsList;
import com.garrezo.syl.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Collection;

final class IntegralGoodsCallback implements com.garrezo.syl.net.Callbacks.ValueCallback {
    final MemberCenterFragment fragment;

    IntegralGoodsCallback(MemberCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object response) {
        String result = JsonUtils.getResult(response.toString());
        VcoinGoodsList vcoinGoodsList = new Gson().fromJson(result, VcoinGoodsList.class);
        // goodsList holds only the latest page's data, not an accumulated list; it is empty if the
        // field is missing.
        this.fragment.goodsList = vcoinGoodsList.data != null ? vcoinGoodsList.data : new ArrayList<>();
        // loadMoreComplete runs on every reply, so the adapter leaves its loading state before
        // rows are added or loading is ended.
        this.fragment.goodsAdapter.loadMoreComplete();
        if (this.fragment.goodsList != null && this.fragment.goodsList.size() > 0) {
            if (this.fragment.page == 1) {
                this.fragment.srlRefresh.setBackgroundColor(this.fragment.getResources().getColor(R.color.grayf6f6f6));
            }
            this.fragment.goodsAdapter.addData((Collection) this.fragment.goodsList);
        } else {
            if (this.fragment.page == 1) {
                this.fragment.srlRefresh.setBackgroundColor(this.fragment.getResources().getColor(R.color.whitefff));
            }
            // After an empty page, setEnableLoadMore(false) stops further load-more requests until
            // load-more is turned back on.
            this.fragment.goodsAdapter.loadMoreEnd();
            this.fragment.goodsAdapter.setEnableLoadMore(false);
        }
    }
}
