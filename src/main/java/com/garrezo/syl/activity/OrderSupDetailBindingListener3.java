/*
 * Debounced Butter Knife click listener whose doClick passes the tapped view straight to
 * OrderSupDetailActivity.onViewClicked, so several bound views can share that single handler.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class OrderSupDetailBindingListener3 extends DebouncingOnClickListener {
	final OrderSupDetailActivity_ViewBinding binding;
	final OrderSupDetailActivity activity;

	OrderSupDetailBindingListener3(OrderSupDetailActivity_ViewBinding binding, OrderSupDetailActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public final void doClick(View view) {
		activity.onViewClicked(view);
	}
}
