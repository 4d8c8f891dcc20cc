/*
 * Debounced click handler that forwards clicks to AddGoodsActivity.onViewClicked, which branches
 * on the clicked view's id.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AddGoodsClickListenerFour extends DebouncingOnClickListener {
	final AddGoodsActivity_ViewBinding binding;
		final AddGoodsActivity activity;

		AddGoodsClickListenerFour(AddGoodsActivity_ViewBinding binding, AddGoodsActivity activity) {
			super();
			this.binding = binding;
			this.activity = activity;
		}

		@Override
		public final void doClick(View view) {
			// The activity holds the real handling; this class adds only the debounce from its
			// base class.
			activity.onViewClicked(view);
		}
	}
