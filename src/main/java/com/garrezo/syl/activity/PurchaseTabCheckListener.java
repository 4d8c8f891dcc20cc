/*
 * Switches PurchaseManageActivity between two fragments: rb_home shows fragment 0 with the search
 * icon, rb_mine shows fragment 1 and hides the icon, and other ids change nothing.
 */
package com.garrezo.syl.activity;

import android.view.View;
import android.widget.RadioGroup;

import com.garrezo.syl.R;

final class PurchaseTabCheckListener implements RadioGroup.OnCheckedChangeListener {
	final PurchaseManageActivity activity;

	PurchaseTabCheckListener(PurchaseManageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		if (checkedId != R.id.rb_home) {
			if (checkedId == R.id.rb_mine) {
				activity.showFragment(1);
				activity.imgSearch.setVisibility(View.GONE);
			}
			return;
		}
		activity.showFragment(0);
		activity.imgSearch.setVisibility(View.VISIBLE);
	}
}
