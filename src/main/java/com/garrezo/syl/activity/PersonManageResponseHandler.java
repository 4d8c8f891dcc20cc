/*
 * Parses the administrator list reply, shows the entry marked is_now 1 as the current user in the
 * header and appends everyone else to the adapter.
 */
package com.garrezo.syl.activity;

import android.view.View;

import com.google.gson.Gson;
import com.garrezo.syl.bean.AdministratorListBean;
import com.garrezo.syl.net.Callbacks;

import java.util.Collection;

final class PersonManageResponseHandler implements Callbacks.ValueCallback {
	final PersonManageActivity activity;

	PersonManageResponseHandler(PersonManageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void accept(Object response) {
		AdministratorListBean administratorListBean =
				new Gson().fromJson(response.toString(), AdministratorListBean.class);
		for (AdministratorListBean.AdministratorBean administrator : administratorListBean.result) {
			if (administrator.is_now == 1) {
				activity.tvUsername.setText(administrator.nickname);
				// A value of 1 shows the manager tag and the add-person button, 2 hides them, and
				// any other value keeps their current visibility.
				if (administrator.is_administrator == 1) {
					activity.tvManager.setVisibility(View.VISIBLE);
					activity.addPerson.setVisibility(View.VISIBLE);
				} else if (administrator.is_administrator == 2) {
					activity.tvManager.setVisibility(View.GONE);
					activity.addPerson.setVisibility(View.GONE);
				}
				activity.tvProfessional.setText(administrator.professional);
				activity.tvPhonenum.setText(administrator.phone);
				activity.selectedAdministrator = administrator;
				// Stops at the first is_now match, so any later entry with is_now 1 stays in the
				// list.
				break;
			}
		}
		activity.administrators = administratorListBean.result;
		// Removing the current user before addData keeps them out of the list; if no entry
		// matched, whatever selectedAdministrator already held is removed instead, if present.
		activity.administrators.remove(activity.selectedAdministrator);
		activity.adapter.addData((Collection) activity.administrators);
	}
}
