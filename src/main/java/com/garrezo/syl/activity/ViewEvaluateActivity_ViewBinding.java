/*
 * Binds ViewEvaluateActivity's two star bars, evaluation text box and goods RecyclerView, and puts
 * a click listener on the back image. unbind nulls those four fields and detaches the listener.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;
import com.garrezo.syl.utils.StarBar;

public class ViewEvaluateActivity_ViewBinding implements Unbinder {
  private ViewEvaluateActivity target;

  private View viewImgBack;

  @UiThread
  public ViewEvaluateActivity_ViewBinding(final ViewEvaluateActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with its quoted description if the id is absent or the view has another
    // type, so the layout must keep all four ids and their types.
    target.starDeliservice = Utils.findRequiredViewAsType(source, R.id.star_deliservice, "field 'starDeliservice'", StarBar.class);
    target.edtPsevaluate = Utils.findRequiredViewAsType(source, R.id.edt_psevaluate, "field 'edtPsevaluate'", EditText.class);
    target.starBusiserviece = Utils.findRequiredViewAsType(source, R.id.star_busiserviece, "field 'starBusiserviece'", StarBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new ViewEvaluateClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewEvaluateActivity target = this.target;
    // Calling unbind again throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.starDeliservice = null;
    target.edtPsevaluate = null;
    target.starBusiserviece = null;
    target.recyclerview = null;

    // The back view is held only here, so its listener is cleared through this field rather than
    // one on the activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
