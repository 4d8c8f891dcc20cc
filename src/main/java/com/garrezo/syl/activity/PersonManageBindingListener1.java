/*
 * Debounced Butter Knife click listener that forwards the clicked view to
 * PersonManageActivity.onViewClicked, so one activity method can serve several bound views.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PersonManageBindingListener1 extends DebouncingOnClickListener {

	final PersonManageActivity_ViewBinding binding;
	final PersonManageActivity activity;

	PersonManageBindingListener1(PersonManageActivity_ViewBinding binding, PersonManageActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public final void doClick(View view) {
		activity.onViewClicked(view);
	}
}
