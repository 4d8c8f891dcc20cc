/*
 * Debounced click handler that passes each click on a bound view straight to
 * AboutUsActivity.onViewClicked, where the activity tells views apart by id.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AboutUsClickListener extends DebouncingOnClickListener {
  final AboutUsActivity_ViewBinding binding;
    final AboutUsActivity activity;

  AboutUsClickListener(AboutUsActivity_ViewBinding binding,AboutUsActivity activity) {
      super();
        this.binding = binding;
        this.activity=activity;
    }

  @Override
  public final void doClick(View view) {
      // The base class calls doClick only after its debounce check, so quick repeat taps reach the
      // activity once.
      activity.onViewClicked(view);
  }
}
