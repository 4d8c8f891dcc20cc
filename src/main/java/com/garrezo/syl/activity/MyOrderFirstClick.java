/*
 * Passes a debounced click on a bound MyOrderActivity view, together with that view, to the
 * activity's onViewClicked.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MyOrderFirstClick extends DebouncingOnClickListener {
	final MyOrderActivity_ViewBinding binding;
	final MyOrderActivity activity;

	MyOrderFirstClick(MyOrderActivity_ViewBinding myOrderActivity_ViewBinding, MyOrderActivity myOrderActivity) {
		super();
		this.binding = myOrderActivity_ViewBinding;
		this.activity = myOrderActivity;
	}

	@Override
	public final void doClick(View view) {
		// The base class calls doClick only for clicks it lets through, so rapid repeated taps are
		// dropped.
		this.activity.onViewClicked(view);
	}
}
