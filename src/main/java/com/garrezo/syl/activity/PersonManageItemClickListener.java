/*
 * Opens EditPersonActivity for the tapped list member, passing its adapter entry as the
 * Serializable extra "data" and waiting for a result under request code 101.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;

final class PersonManageItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
	final PersonManageActivity activity;

	PersonManageItemClickListener(PersonManageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		Intent intent = new Intent(activity, EditPersonActivity.class);
		intent.putExtra("data", (Serializable) activity.adapter.getData().get(position));
		// A type extra of 0 is added only when the current user's is_administrator is 2; otherwise
		// no type extra is sent.
		if (activity.selectedAdministrator.is_administrator == 2) {
			intent.putExtra("type", 0);
		}
		activity.startActivityForResult(intent, 101);
	}
}
