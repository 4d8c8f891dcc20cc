/*
 * Fills MineFragment's balance, points and arrears texts from the property object in a server
 * reply.
 */
package com.garrezo.syl.fragment;

import com.google.gson.Gson;
import com.garrezo.syl.bean.MyPropertyBean;
import com.garrezo.syl.utils.JsonUtils;

final class MyPropertyCallback implements com.garrezo.syl.net.Callbacks.ValueCallback {
    final MineFragment fragment;

    MyPropertyCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object response) {
        String result = JsonUtils.getResult(response.toString());
        MyPropertyBean property = new Gson().fromJson(result, MyPropertyBean.class);
        // fund_money and stay_money are turned into text by string concatenation before setText,
        // while vcoin is passed to setText as it is.
        this.fragment.txtBalance.setText(property.fund_money + "");
        this.fragment.txtIntegral.setText(property.vcoin);
        this.fragment.txtArrears.setText(property.stay_money + "");
    }
}
