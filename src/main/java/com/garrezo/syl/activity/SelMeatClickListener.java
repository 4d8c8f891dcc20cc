/*
 * Selects a membership price option when its row is tapped, so the fee text, the adapter's
 * selected position and the activity's priceIndex all follow the tapped position.
 */
package com.garrezo.syl.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.bean.VipPageInfo;

final class SelMeatClickListener implements BaseQuickAdapter.OnItemClickListener
{
	final OpenMemberCallback parent;

	SelMeatClickListener(OpenMemberCallback openMemberCallback)
	{
		this.parent = openMemberCallback;
	}

	@Override
	public final void onItemClick(BaseQuickAdapter adapter, View view, int position)
	{
		this.parent.activity.txtMemberdetail.setText("需支付" + ((VipPageInfo.VipPrice) this.parent.activity.meatAdapter.getData().get(position)).fee + "元");
		this.parent.activity.meatAdapter.setSelectedPosition(position);
		// OpenMemberCallback reads priceIndex for its price text, so it stays in step with the
		// selected row.
		this.parent.activity.priceIndex = position;
		// A full refresh redraws both the previously selected row and the newly selected one.
		this.parent.activity.meatAdapter.notifyDataSetChanged();
	}
}
