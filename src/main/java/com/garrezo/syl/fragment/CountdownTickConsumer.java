/*
 * Writes the seconds left onto the verification-code button on each countdown tick.
 */
package com.garrezo.syl.fragment;

final class CountdownTickConsumer implements io.reactivex.functions.Consumer {
  final CountdownStartCallback holder;

  CountdownTickConsumer(CountdownStartCallback holder) {
    this.holder = holder;
  }

  @Override
  public final void accept(Object value) {
    Long tick = (Long) value;
    // Ticks run 0 to 59, so the label counts from 59 down to 0; tick 10 shows 49.
    holder.fragment.txtGetverfication.setText(59L - tick.longValue() + "s\u91cd\u53d1");
  }
}
