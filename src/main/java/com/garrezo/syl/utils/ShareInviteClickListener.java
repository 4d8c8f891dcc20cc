package com.garrezo.syl.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

/**
 * On click, fetches the invitation image from bean.img as a Bitmap with Glide.
 * ShareInviteImageTarget receives it, closes the dialog and shares with mode 1. The dialog remains
 * open while loading.
 */
final class ShareInviteClickListener implements View.OnClickListener {
    final Context context;
    final com.garrezo.syl.bean.InviteCourtestyBean bean;
    final AlertDialog dialog;

    ShareInviteClickListener(Context context, com.garrezo.syl.bean.InviteCourtestyBean bean, AlertDialog dialog) {
        this.context = context;
        this.bean = bean;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        com.bumptech.glide.Glide.with(context).asBitmap().load(bean.img)
                .into(new ShareInviteImageTarget(this));
    }
}
