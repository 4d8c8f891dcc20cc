/*
 * Binds AddPersonActivity's QR image field and its back button. The back image's debouncing
 * listener calls the activity's no-argument onViewClicked, which needs no view id because it is
 * the only click target. unbind clears the field and detaches the listener, and a second call
 * throws.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class AddPersonActivity_ViewBinding implements Unbinder {
  private AddPersonActivity target;

  private View viewBack;

  @UiThread
  public AddPersonActivity_ViewBinding(final AddPersonActivity target, View source) {
    this.target = target;

    View view;
    target.imgErcode = Utils.findRequiredViewAsType(source, R.id.img_ercode, "field 'imgErcode'", AppCompatImageView.class);
    // The back image is bound only for its click, so it is stored in viewBack and not in an
    // activity field.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPersonActivity target = this.target;
    // Clearing target first marks the binding as used, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgErcode = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
