/*
 * Passes a debounced click on a bound MyBalanceActivity view, together with that view, to the
 * activity's onViewClicked.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MyBalanceFourthClick extends DebouncingOnClickListener {
	final MyBalanceActivity_ViewBinding binding;
	final MyBalanceActivity activity;

	MyBalanceFourthClick(MyBalanceActivity_ViewBinding myBalanceActivity_ViewBinding, MyBalanceActivity myBalanceActivity) {
		super();
		this.binding = myBalanceActivity_ViewBinding;
		this.activity = myBalanceActivity;
	}

	@Override
	public final void doClick(View view) {
		// The base class calls doClick only for clicks it lets through, so rapid repeated taps are
		// dropped.
		this.activity.onViewClicked(view);
	}
}
