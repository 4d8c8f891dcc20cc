/*
 * Loads the category tree. It parses the response into classificationTree, rebuilds primaryOptions
 * from the top-level names, and opens the classification dialog only when at least one category
 * exists.
 */
package com.garrezo.syl.activity;

import com.google.gson.Gson;
import com.garrezo.syl.bean.IndustryTreeClassition;
import com.garrezo.syl.net.Callbacks;

final class IndustryTreeCallback implements Callbacks.ValueCallback {
	final AddGoodsActivity activity;

	IndustryTreeCallback(AddGoodsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void accept(Object result) {
		Gson gson = new Gson();
		// The whole response body is parsed here, not the data section that JsonUtils.getData
		// gives the other callbacks.
		activity.classificationTree = gson.fromJson(result.toString(), IndustryTreeClassition.class);
		// The old names are cleared before the check, so an empty or missing result leaves no
		// stale names and opens no dialog.
		activity.primaryOptions.clear();
		if ((activity.classificationTree.result != null) && (activity.classificationTree.result.size() > 0)) {
			for (IndustryTreeClassition.Industry industry : activity.classificationTree.result) {
				activity.primaryOptions.add(industry.cate_name);
			}
			AddGoodsActivity.showClassificationDialog(activity, activity);
		}
	}
}
