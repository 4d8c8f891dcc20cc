/*
 * Shows a short fixed toast on AddBanckBusinessActivity when the dialog this listener is attached
 * to gets cancelled. Nothing else changes: the activity stays open and no result is set.
 */
package com.garrezo.syl.activity;

import android.content.DialogInterface;
import android.widget.Toast;

final class AddBankCancelListener implements android.content.DialogInterface.OnCancelListener {
   final AddBanckBusinessActivity activity;

   AddBankCancelListener(AddBanckBusinessActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onCancel(DialogInterface dialogInterface) {
      Toast.makeText(this.activity, "用戶可能按了返回键，关闭验证码未验证成功", Toast.LENGTH_SHORT).show();
   }
}
