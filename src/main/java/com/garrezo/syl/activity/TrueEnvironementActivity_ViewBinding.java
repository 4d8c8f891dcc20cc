/*
 * Binds TrueEnvironementActivity's grid RecyclerView and puts click listeners on the back image
 * and the save text, each listener given this binding and the activity. unbind clears the field
 * and both listeners.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class TrueEnvironementActivity_ViewBinding implements Unbinder {
  private TrueEnvironementActivity target;

  private View viewImgBack;

  private View viewTxtSave;

  @UiThread
  public TrueEnvironementActivity_ViewBinding(final TrueEnvironementActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The description names onViewClicked for the missing-view error; the view itself is kept only
    // so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new TrueEnvironementBindingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.txt_save, "method 'onViewClicked'");
    viewTxtSave = view;
    view.setOnClickListener(new TrueEnvironementBindingClickListenerB(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TrueEnvironementActivity target = this.target;
    // Throws on a repeated unbind, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTxtSave.setOnClickListener(null);
    viewTxtSave = null;
  }
}
