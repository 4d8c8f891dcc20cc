/*
 * Debounced Butter Knife click listener that hands the clicked view to
 * OrderDetailActivity.onViewClicked; the base class drops rapid repeat clicks before doClick runs.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class OrderDetailBindingListener2 extends DebouncingOnClickListener {
	final OrderDetailActivity_ViewBinding binding;
	final OrderDetailActivity activity;

	OrderDetailBindingListener2(OrderDetailActivity_ViewBinding binding, OrderDetailActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public final void doClick(View view) {
		activity.onViewClicked(view);
	}
}
