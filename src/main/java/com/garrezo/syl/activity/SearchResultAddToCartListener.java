/*
 * Adds a search result to the cart when its cart icon is tapped. Items with specifications go
 * through SpecificationsLoader with the token, good id, icon and cart views; other items are
 * posted to the join-shop endpoint with quantity 1, and SearchResultAddToCartCallback handles the
 * reply.
 */
package com.garrezo.syl.activity;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.BusinessSearchResult;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpecificationsLoader;
import com.garrezo.syl.utils.ToastUtils;

import java.util.HashMap;

final class SearchResultAddToCartListener implements BaseQuickAdapter.OnItemChildClickListener
{
    final SearchResultActivity activity;
    SearchResultAddToCartListener(final SearchResultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onItemChildClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int n) {
        final BusinessSearchResult.ItemUse itemUse = (BusinessSearchResult.ItemUse)this.activity.adapter.getData().get(n);
        // The icon view is looked up by adapter position so the animation can start from the exact
        // icon that was tapped.
        final ImageView imageView = (ImageView)BaseQuickAdapter.getViewByPosition(this.activity.recler, n, R.id.img_car);
        if (itemUse.is_specifications == 1) {
            SpecificationsLoader.fetchSpecificationsWithAnim(this.activity.token, itemUse.good_id, imageView, this.activity.tvMessageNum, this.activity, this.activity.rlForcart, 303);
        }
        else {
            final HashMap<String, String> hashMap = new HashMap<String, String>();
            hashMap.put("token", this.activity.token);
            hashMap.put("specifications_id", "" + itemUse.specifications_id);
            hashMap.put("num", "1");
            // The network check comes after building the parameters but before sending, so an
            // offline tap only shows a toast and nothing is posted.
            if (!HttpUtils.isNetworkAvailable(this.activity)) {
                ToastUtils.show(this.activity, "网络不可用");
                return;
            }
            HttpUtils.sendRequest("/syl/v1/syl_join_shop", this.activity, "POST", hashMap, new SearchResultAddToCartCallback(this, imageView));
        }
    }
}
