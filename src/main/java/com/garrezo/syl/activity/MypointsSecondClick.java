/*
 * Passes a debounced click on a bound MypointsActivity view, together with that view, to the
 * activity's onViewClicked.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MypointsSecondClick extends DebouncingOnClickListener {
	final MypointsActivity_ViewBinding binding;
	final MypointsActivity activity;

	MypointsSecondClick(MypointsActivity_ViewBinding mypointsActivity_ViewBinding, MypointsActivity mypointsActivity) {
		super();
		this.binding = mypointsActivity_ViewBinding;
		this.activity = mypointsActivity;
	}

	@Override
	public final void doClick(View view) {
		// All routing by view happens in onViewClicked, and this class adds no checks of its own.
		this.activity.onViewClicked(view);
	}
}
