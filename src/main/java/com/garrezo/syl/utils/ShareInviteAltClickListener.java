package com.garrezo.syl.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

/**
 * On click, loads the invitation image from bean.img as a Bitmap through Glide. It hands the load
 * to ShareInviteAltImageTarget, which closes the dialog and shares with mode 2. The dialog stays
 * open until the load ends.
 */
final class ShareInviteAltClickListener implements View.OnClickListener {
    final Context context;
    final com.garrezo.syl.bean.InviteCourtestyBean bean;
    final AlertDialog dialog;

    ShareInviteAltClickListener(Context context, com.garrezo.syl.bean.InviteCourtestyBean bean, AlertDialog dialog) {
        this.context = context;
        this.bean = bean;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        com.bumptech.glide.Glide.with(context).asBitmap().load(bean.img)
                .into(new ShareInviteAltImageTarget(this));
    }
}
