/*
 * Switches the points screen between its two tabs when the radio group's checked button changes.
 * Each tab sets the title, shows or hides txtIntegraldetails and selects a fragment by index.
 */
package com.garrezo.syl.activity;

import android.view.View;
import android.widget.RadioGroup;

import com.garrezo.syl.R;

final class MypointsCheckedListener implements RadioGroup.OnCheckedChangeListener {
	final MypointsActivity activity;

	MypointsCheckedListener(MypointsActivity mypointsActivity) {
		this.activity = mypointsActivity;
	}

	@Override
	public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
		// Any other checked id matches no case and changes nothing.
		switch (checkedId) {
		case R.id.rb_exchangerecords: {
			this.activity.txtIntegraldetails.setVisibility(View.GONE); // 积分明细
			this.activity.title.setText("兑换记录"); // 页面头部
			this.activity.switchFragment(1); // 选择Fragment
			break;
		}
		case R.id.rb_membercenter: {
			this.activity.txtIntegraldetails.setVisibility(View.VISIBLE); // 积分明细
			this.activity.title.setText("我的积分"); // 页面头部
			this.activity.switchFragment(0); // 选择Fragment
			break;
		}
		}
	}
}
