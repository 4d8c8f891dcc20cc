/*
 * Binds each InviteCourtestyBean.Invite into an item_invitecourtesty row with a circular logo, the
 * nickname, and the money with a plus sign in front.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.InviteCourtestyBean;

import java.util.List;

/**
 * 描述：邀请用户
 */

public class InviteCourtestyAdapter extends BaseQuickAdapter<InviteCourtestyBean.Invite, BaseViewHolder> {

    public InviteCourtestyAdapter(@Nullable List<InviteCourtestyBean.Invite> data) {
        super(R.layout.item_invitecourtesty, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteCourtestyBean.Invite item) {
        ImageView icon = helper.getView(R.id.img);
        // circleCropTransform crops the logo to a circle; no placeholder or error image is set.
        Glide.with(mContext).load(item.logo).apply(RequestOptions.circleCropTransform()).into(icon);
        // E.g. money 5 shows as +5.
        helper.setText(R.id.tv_name,item.nickname).setText(R.id.tv_addmoney,"+"+item.money);
    }
}
