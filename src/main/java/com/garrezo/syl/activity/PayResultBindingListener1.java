/*
 * Debounced Butter Knife click listener that forwards the clicked view to
 * PayResultActivity.onViewClicked, letting one activity method handle several bound views.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PayResultBindingListener1 extends DebouncingOnClickListener {
	final PayResultActivity_ViewBinding binding;
	final PayResultActivity activity;

	PayResultBindingListener1(PayResultActivity_ViewBinding binding, PayResultActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public final void doClick(View view) {
		activity.onViewClicked(view);
	}
}
