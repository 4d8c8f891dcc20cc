/*
 * Debounced Butter Knife click listener calling PrivacyActivity.onViewClicked, which takes no
 * arguments, so the clicked view is not passed along.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PrivacyBindingListener extends DebouncingOnClickListener {

	final PrivacyActivity_ViewBinding binding;
	final PrivacyActivity activity;

	PrivacyBindingListener(PrivacyActivity_ViewBinding binding, PrivacyActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public final void doClick(View view) {
		activity.onViewClicked();
	}
}
