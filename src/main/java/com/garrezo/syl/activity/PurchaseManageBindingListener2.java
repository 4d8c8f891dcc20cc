/*
 * Debounced Butter Knife click listener passing each accepted click and its view to
 * PurchaseManageActivity.onViewClicked; rapid repeat taps are filtered out by the base class.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PurchaseManageBindingListener2 extends DebouncingOnClickListener {

	final PurchaseManageActivity_ViewBinding binding;
	final PurchaseManageActivity activity;

	PurchaseManageBindingListener2(PurchaseManageActivity_ViewBinding binding, PurchaseManageActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public final void doClick(View view) {
		activity.onViewClicked(view);
	}
}
