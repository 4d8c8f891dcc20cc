/*
 * Shows a short toast on the stored AddBanckCardActivity whenever a dialog using this as its
 * cancel listener is cancelled, for example by the back key.
 */
package com.garrezo.syl.activity;

import android.content.DialogInterface;
import android.widget.Toast;

final class AddBankCardCancelListener implements DialogInterface.OnCancelListener
{
    final AddBanckCardActivity activity;

    AddBankCardCancelListener(AddBanckCardActivity addBanckCardActivity)
    {
        this.activity = addBanckCardActivity;
    }

    @Override
	public final void onCancel(DialogInterface dialogInterface)
	{
		// The toast tells the user that the verification code dialog was closed before
		// verification succeeded.
		Toast.makeText(this.activity, "用戶可能按了返回键，关闭验证码未验证成功", Toast.LENGTH_SHORT).show();
	}
}
