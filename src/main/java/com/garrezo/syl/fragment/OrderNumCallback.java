/*
 * Updates the four order-count badges on MineFragment from a server reply. Each nonzero count is
 * handed to its show method, and each zero count hides that badge.
 */
package com.garrezo.syl.fragment;

import android.view.View;

import com.google.gson.Gson;
import com.garrezo.syl.bean.OrderNumInfo;
import com.garrezo.syl.utils.JsonUtils;

final class OrderNumCallback implements com.garrezo.syl.net.Callbacks.ValueCallback {
    final MineFragment fragment;

    OrderNumCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object response) {
        String result = JsonUtils.getResult(response.toString());
        OrderNumInfo info = new Gson().fromJson(result, OrderNumInfo.class);
        // pay_num drives the to-be-delivered badge and no_pay_num the to-be-paid badge. send_num
        // drives to-be-received and comment_num drives completed.
        if (info.pay_num != 0) {
            this.fragment.showTobedeliveredNum(info.pay_num);
        } else {
            // Hiding the badge on zero keeps one shown by an earlier reply from still displaying
            // its old number.
            this.fragment.tvTobedeliveredNum.setVisibility(View.GONE);
        }
        if (info.no_pay_num != 0) {
            this.fragment.showTobepaidNum(info.no_pay_num);
        } else {
            this.fragment.tvTobepaidNum.setVisibility(View.GONE);
        }
        if (info.send_num != 0) {
            this.fragment.showTobereceivedNum(info.send_num);
        } else {
            this.fragment.tvTobereceivedNum.setVisibility(View.GONE);
        }
        if (info.comment_num != 0) {
            this.fragment.showCompletedNum(info.comment_num);
        } else {
            this.fragment.tvCompletedNum.setVisibility(View.GONE);
        }
    }
}
