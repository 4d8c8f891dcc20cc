package com.garrezo.syl.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.bean.SupplierShopList;

final class ShopItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  final OffshelfFragment fragment;

  ShopItemClickListener(OffshelfFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // position indexes the adapter's getData() list directly; the cast throws unless every item there is
    // a SupplierShop.
    SupplierShopList.SupplierShop shop = (SupplierShopList.SupplierShop) adapter.getData().get(position);
    OffshelfFragment.showManagePopup(fragment, fragment.getActivity(), view, shop.good_id, position);
  }
}
