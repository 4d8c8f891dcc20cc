/*
 * Opens ExchangeGoodsActivity for a tapped goods row, passing that row's good_id as the "good_id"
 * extra.
 */
package com.garrezo.syl.fragment;

import android.content.Intent;

import com.garrezo.syl.activity.ExchangeGoodsActivity;
import com.garrezo.syl.bean.VcoinGoodsList;

final class ExchangeGoodsItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
    final MemberCenterFragment fragment;

    ExchangeGoodsItemClickListener(MemberCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, android.view.View view, int position) {
        Intent intent = new Intent(this.fragment.getActivity(), ExchangeGoodsActivity.class);
        // The row is read from the fragment's goodsAdapter rather than the adapter argument and is
        // cast to VcionGoods. That data must therefore hold VcionGoods at the clicked position.
        intent.putExtra("good_id", ((VcoinGoodsList.VcionGoods) this.fragment.goodsAdapter.getData().get(position)).good_id);
        this.fragment.getActivity().startActivity(intent);
    }
}
