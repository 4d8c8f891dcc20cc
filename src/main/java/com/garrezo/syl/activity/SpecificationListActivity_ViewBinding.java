/*
 * Fills SpecificationListActivity's recyclerview field and attaches debouncing click listeners to
 * img_back and txt_addspecifications, both calling onViewClicked(View), which switches on the view
 * id. unbind may be called once; it clears the target, the field and both listeners.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class SpecificationListActivity_ViewBinding implements Unbinder {
  private SpecificationListActivity target;

  private View viewImgBack;

  private View viewTxtAddspecifications;

  @UiThread
  public SpecificationListActivity_ViewBinding(final SpecificationListActivity target, View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException quoting the description if recyclerview is missing or is not
    // a RecyclerView, before any listener is attached.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_addspecifications, "method 'onViewClicked'");
    viewTxtAddspecifications = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecificationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;

    // Listeners are detached so the views no longer refer to the activity after unbinding.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTxtAddspecifications.setOnClickListener(null);
    viewTxtAddspecifications = null;
  }
}
