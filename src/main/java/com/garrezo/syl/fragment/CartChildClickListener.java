/*
 * Handles taps on child views of one supplier row in AllCarFragment's cart list, chosen by view
 * id. The supplier checkbox sends all available goods of that supplier in one checkShop call. The
 * clear label empties that supplier's goods, and the nickname opens the supplier's detail page.
 * Any other id is ignored.
 */
package com.garrezo.syl.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.R;
import com.garrezo.syl.activity.SupplierDetailActivity;
import com.garrezo.syl.bean.ShopCart;

import java.util.Iterator;

final class CartChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final AllCarFragment fragment;

    CartChildClickListener(AllCarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.checkbox_allsupplier: {
                String shopIds = "";
                // Collects the shop_id of every available item (status 0) into a comma-led string.
                // For example, ids 5 and 9 with status 0 and id 7 with status 1 give ",5,9".
                Iterator iterator = ((ShopCart.HomeCartBean.Supplier) fragment.shopCartAdapter.getData().get(position)).child.iterator();

                while (iterator.hasNext()) {
                    ShopCart.HomeCartBean.Supplier.Goods goods = (ShopCart.HomeCartBean.Supplier.Goods) iterator.next();
                    if (goods.status == 0) {
                        shopIds = shopIds + "," + goods.shop_id;
                    }
                }

                // A second pass over the same goods, this time reading is_checked.
                iterator = ((ShopCart.HomeCartBean.Supplier) fragment.shopCartAdapter.getData().get(position)).child.iterator();

                // true when every available item of this supplier is already checked
                boolean allChecked = true;

                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }

                    ShopCart.HomeCartBean.Supplier.Goods goods = (ShopCart.HomeCartBean.Supplier.Goods) iterator.next();
                    // Only available goods count here: an unavailable item that is unchecked
                    // leaves allChecked true.
                    if (goods.status == 0 && goods.is_checked == 0) {
                        allChecked = false;
                        break;
                    }
                }

                // A supplier with no available goods sends nothing.
                if (!"".equals(shopIds)) {
                    // Drops the leading comma, so ",5,9" becomes "5,9".
                    shopIds = shopIds.substring(1, shopIds.length());
                    // Mode 2 is sent only when every available item is checked; a single unchecked
                    // available item sends mode 1.
                    if (allChecked) {
                        this.fragment.checkShop(shopIds, 2);
                    } else {
                        this.fragment.checkShop(shopIds, 1);
                    }
                }

                return;
            }

            case R.id.txt_clear:
                AllCarFragment.emptySupplierShop(this.fragment, ((ShopCart.HomeCartBean.Supplier) fragment.shopCartAdapter.getData().get(position)).s_id);
                return;

            case R.id.txt_nickname:
                Intent intent = new Intent(fragment.getContext(), SupplierDetailActivity.class);
                // The supplier's s_id travels under the extra key "sid".
                intent.putExtra("sid", ((ShopCart.HomeCartBean.Supplier) fragment.shopCartAdapter.getData().get(position)).s_id);
                fragment.startActivity(intent);
                return;
        }
    }
}
