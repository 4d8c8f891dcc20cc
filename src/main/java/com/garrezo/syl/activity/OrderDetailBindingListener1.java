/*
 * Debounced Butter Knife click listener that forwards each accepted click to
 * OrderDetailActivity.onViewClicked, passing the clicked view so one handler can serve several
 * views.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class OrderDetailBindingListener1 extends DebouncingOnClickListener {
	final OrderDetailActivity_ViewBinding binding;
	final OrderDetailActivity activity;

	OrderDetailBindingListener1(OrderDetailActivity_ViewBinding binding, OrderDetailActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public final void doClick(View view) {
		activity.onViewClicked(view);
	}
}
