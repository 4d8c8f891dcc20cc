/*
 * Passes a debounced click on a bound NormalUserActivity view, together with that view, to the
 * activity's onViewClicked.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class NormalUserFirstClick extends DebouncingOnClickListener {
	final NormalUserActivity_ViewBinding binding;
	final NormalUserActivity activity;

	NormalUserFirstClick(NormalUserActivity_ViewBinding normalUserActivity_ViewBinding, NormalUserActivity normalUserActivity) {
		super();
		this.binding = normalUserActivity_ViewBinding;
		this.activity = normalUserActivity;
	}

	@Override
	public final void doClick(View view) {
		// The base class calls doClick only for clicks it lets through, so rapid repeated taps are
		// dropped.
		this.activity.onViewClicked(view);
	}
}
