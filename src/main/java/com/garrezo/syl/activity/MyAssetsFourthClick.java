/*
 * Passes a debounced click on a bound MyAssetsActivity view, together with that view, to the
 * activity's onViewClicked.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MyAssetsFourthClick extends DebouncingOnClickListener {
	final MyAssetsActivity_ViewBinding binding;
	final MyAssetsActivity activity;

	MyAssetsFourthClick(MyAssetsActivity_ViewBinding myAssetsActivity_ViewBinding, MyAssetsActivity myAssetsActivity) {
		super();
		this.binding = myAssetsActivity_ViewBinding;
		this.activity = myAssetsActivity;
	}

	@Override
	public final void doClick(View view) {
		// All routing by view happens in onViewClicked, and this class adds no checks of its own.
		this.activity.onViewClicked(view);
	}
}
