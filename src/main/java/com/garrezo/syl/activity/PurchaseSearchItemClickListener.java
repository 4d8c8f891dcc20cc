/*
 * Handles the add button on a search result row. Goods with specifications go to the activity's
 * specification picker; other goods are posted straight to the join-shop endpoint with quantity 1,
 * and PurchaseJoinResponseHandler handles the reply.
 */
package com.garrezo.syl.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.GoodsList;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

final class PurchaseSearchItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

	final PurchaseManageSearchActivity activity;

	PurchaseSearchItemClickListener(PurchaseManageSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		// Clicks on any other child view of the row are ignored.
		if (view.getId() == R.id.txt_add) {
			String token = SpUtils.getValue("token", "");
			GoodsList.Goods goods = (GoodsList.Goods) activity.adapter.getData().get(position);
			if (goods.is_specifications == 1) {
				PurchaseManageSearchActivity.getPurchaseSpecifications(activity, token, goods.good_id, activity);
			} else {
				// token and ss_id default to empty strings when not stored and are sent as they
				// are.
				String ssId = SpUtils.getValue("ss_id", "");
				Map<String, String> map = new HashMap<>();
				map.put("token", token);
				map.put("s_id", ssId);
				// Goods without specifications carry their own specifications_id, so no picker is
				// needed.
				map.put("specifications_id", "" + goods.specifications_id);
				map.put("num", "1");
				if (!HttpUtils.isNetworkAvailable(activity)) {
					ToastUtils.show(activity, "网络不可用");
					return;
				}
				HttpUtils.sendRequest("/syl/v2/purchase_join_shop", activity, "POST", map, new PurchaseJoinResponseHandler(this));
			}
		}
	}
}
