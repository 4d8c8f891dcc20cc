/*
 * Applies one page of invite data to InviteCourtestyActivity. The response result is parsed into
 * InviteCourtestyBean. The reward texts and the broadcast flipper are filled on page 1 only. The
 * page's invites are then appended to the adapter, or load-more is closed.
 */
package com.garrezo.syl.activity;

import com.google.gson.Gson;
import com.garrezo.syl.bean.InviteCourtestyBean;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

import java.util.Collection;

class InviteCourtesyCallback implements Callbacks.ValueCallback {
    final InviteCourtestyActivity activity;

    InviteCourtesyCallback(InviteCourtestyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object result) {
        String json = JsonUtils.getResult(result.toString());
        Gson gson = new Gson();
        activity.inviteBean = gson.fromJson(json, InviteCourtestyBean.class);
        // The header texts and flipper are set only when page is 1, so later pages leave them as
        // they are.
        if (activity.page == 1) {
            activity.tvNewreceive.setText("新用户注册并下单后，即得" + activity.inviteBean.return_money + "元人民币");
            activity.tvReceive.setText("得" + activity.inviteBean.return_money + "元人民币");
            if (activity.inviteBean.broadcast_list != null && activity.inviteBean.broadcast_list.size() > 0)
                InviteCourtestyActivity.setFlipperData(activity, activity.inviteBean.broadcast_list);
        }
        activity.invites = activity.inviteBean.invite_list;
        activity.adapter.loadMoreComplete();
        // A null or empty invite_list marks the end: load-more is shown as finished and switched
        // off.
        if (activity.invites != null && activity.invites.size() > 0) {
            activity.adapter.addData((Collection) activity.invites);
        } else {
            activity.adapter.loadMoreEnd();
            activity.adapter.setEnableLoadMore(false);
        }
    }
}
