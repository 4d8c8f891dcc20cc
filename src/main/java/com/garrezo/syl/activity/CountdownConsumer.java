/*
 * RxJava consumer that updates the verification-code button text once per emitted tick.
 */
package com.garrezo.syl.activity;

final class CountdownConsumer implements io.reactivex.functions.Consumer {
   final ChangePhoneCodeSentHandler holder;

   CountdownConsumer(ChangePhoneCodeSentHandler holder) {
      this.holder = holder;
   }

   @Override
   public final void accept(Object obj) {
      Long aLong = (Long) obj;
      // Shows 59 minus the tick count, then a fixed suffix. Tick 0 shows 59 and tick 59 shows 0.
      this.holder.activity.txtGetverfication.setText(""+(59 - aLong) + "s重发");
   }
}
