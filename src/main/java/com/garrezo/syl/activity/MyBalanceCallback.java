/*
 * Reads fund_money from the response result as a string, stores it in the MyBalanceActivity money
 * field and shows it in txtBalance.
 */
package com.garrezo.syl.activity;

import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class MyBalanceCallback implements Callbacks.ValueCallback {
	final MyBalanceActivity activity;

	MyBalanceCallback(MyBalanceActivity myBalanceActivity) {
		this.activity = myBalanceActivity;
	}

	@Override
	public final void accept(Object obj) {
		try {
			obj = JsonUtils.getResult(obj.toString());
			JSONObject jSONObject = new JSONObject((String) obj);
			this.activity.money = jSONObject.getString("fund_money");
			this.activity.txtBalance.setText(this.activity.money);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
