/*
 * Routes child-view clicks in a cart's goods rows to the fragment held by cartAdapter. Each branch
 * reads the tapped row from goodAdapter's data at the given position, so that position must index
 * goodAdapter's list. The checkbox toggles selection through checkShop, and find-similar opens
 * SearchResultActivity with the row's name as "word".
 */
package com.garrezo.syl.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.R;
import com.garrezo.syl.activity.SearchResultActivity;

final class CartGoodsChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    private final ShopCartAdapter cartAdapter;
    private final ShopGoodAdapter goodAdapter;

    CartGoodsChildClickListener(ShopCartAdapter cartAdapter, ShopGoodAdapter goodAdapter) {
        this.cartAdapter = cartAdapter;
        this.goodAdapter = goodAdapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.img_reduce:
                // The reduce button sends 2 and the add button sends 1 for the row's shop_id; any
                // limit on the quantity is left to setGoodsCart.
                cartAdapter.fragment.setGoodsCart(goodAdapter.getData().get(position).shop_id, 2);
                break;
            case R.id.img_add:
                cartAdapter.fragment.setGoodsCart(goodAdapter.getData().get(position).shop_id, 1);
                break;
            case R.id.checkbox:
                // A row with is_checked 1 sends 2 and a row with 0 sends 1; any other value
                // matches neither branch and nothing is sent.
                if (goodAdapter.getData().get(position).is_checked == 1) {
                    cartAdapter.fragment.checkShop(
                            goodAdapter.getData().get(position).shop_id + "",
                            2);
                } else if (goodAdapter.getData().get(position).is_checked == 0) {
                    cartAdapter.fragment.checkShop(
                            goodAdapter.getData().get(position).shop_id + "",
                            1);
                }
                break;
            case R.id.txt_findsimilar:
                String word = goodAdapter.getData().get(position).name;
                Intent intent = new Intent(cartAdapter.mContext, SearchResultActivity.class);
                intent.putExtra("word", word);
                cartAdapter.mContext.startActivity(intent);
                break;
        }
    }
}
