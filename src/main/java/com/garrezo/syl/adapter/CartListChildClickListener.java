/*
 * Handles child clicks in a cart list row by editing the quantity text in the row's txt_goodsnum
 * view, which is found through the clicked adapter and recyclerView. The count is held only in
 * that text; nothing else is changed here. Reduce stops at 1, add has no upper limit, and
 * find-similar opens SearchResultActivity with the goods name taken from itemAdapter.
 */
package com.garrezo.syl.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.R;
import com.garrezo.syl.activity.SearchResultActivity;
import com.garrezo.syl.bean.HomeCartListBean;
import com.garrezo.syl.utils.ToastUtils;

final class CartListChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    private final ShopCartListAdapter cartListAdapter;
    private final RecyclerView recyclerView;
    private final ItemCartListAdapter itemAdapter;

    CartListChildClickListener(ShopCartListAdapter cartListAdapter, RecyclerView recyclerView, ItemCartListAdapter itemAdapter) {
        this.cartListAdapter = cartListAdapter;
        this.recyclerView = recyclerView;
        this.itemAdapter = itemAdapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        TextView textView = (TextView) adapter.getViewByPosition(
                recyclerView,
                position,
                R.id.txt_goodsnum);
        // The current quantity is read before the switch, on every click type.
        String goodsNum = textView.getText().toString();
        switch (view.getId()) {
            case R.id.img_reduce:
                // Non-numeric text makes parseInt throw NumberFormatException. "3" becomes "2",
                // while "1" stays "1" and shows the toast.
                int tmpP = Integer.parseInt(goodsNum);
                if (tmpP>1) {
                    tmpP--;
                } else {
                    ToastUtils.show(cartListAdapter.mContext, "该宝贝不能减少了哟~");
                }
                textView.setText(String.valueOf(tmpP));
                break;
            case R.id.img_add:
                int sn = Integer.parseInt(goodsNum);
                // "5" becomes "6"; no maximum is checked.
                sn++;
                textView.setText(String.valueOf(sn));
                break;
            case R.id.txt_findsimilar:
                // The item is cast to HomeCartListBean's Good, so itemAdapter must hold that type
                // at this position.
                String word = ((HomeCartListBean.HomeCartBean.Supplier.Good) itemAdapter.getData().get(position)).name;
                Intent intent = new Intent(cartListAdapter.mContext, SearchResultActivity.class);
                intent.putExtra("word", word);
                cartListAdapter.mContext.startActivity(intent);
                break;
        }
    }
}
