/*
 * Runs when the resend countdown finishes and restores the verification-code button: enabled
 * again, default background, blue text and its starting label.
 */
package com.garrezo.syl.fragment;

import com.garrezo.syl.R;

final class CountdownFinishAction implements io.reactivex.functions.Action {
  final CountdownStartCallback holder;

  CountdownFinishAction(CountdownStartCallback holder) {
    this.holder = holder;
  }

  @Override
  public final void run() {
    holder.fragment.txtGetverfication.setEnabled(true);
    holder.fragment.txtGetverfication.setBackgroundResource(R.drawable.back_getverification);
    holder.fragment.txtGetverfication.setTextColor(holder.fragment.getResources().getColor(R.color.blue0DAFFA));
    // Replaces the per-second countdown text that CountdownTickConsumer last wrote.
    holder.fragment.txtGetverfication.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
  }
}
