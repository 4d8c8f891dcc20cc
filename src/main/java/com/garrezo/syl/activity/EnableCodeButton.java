/*
 * RxJava action that returns the verification-code button to its ready state. It re-enables the
 * button and restores its background, text colour and label.
 */
package com.garrezo.syl.activity;

import com.garrezo.syl.R;

final class EnableCodeButton implements io.reactivex.functions.Action {
   final ChangePhoneCodeSentHandler holder;

   EnableCodeButton(ChangePhoneCodeSentHandler holder) {
      this.holder = holder;
   }

   @Override
   public final void run() {
      // Enabling comes first, so the user can request a new code as soon as the countdown ends.
      this.holder.activity.txtGetverfication.setEnabled(true);
      this.holder.activity.txtGetverfication.setBackgroundResource(R.drawable.back_getverification);
      this.holder.activity.txtGetverfication.setTextColor(this.holder.activity.getResources().getColor(R.color.blue0DAFFA));
      this.holder.activity.txtGetverfication.setText("获取验证码");
   }
}
