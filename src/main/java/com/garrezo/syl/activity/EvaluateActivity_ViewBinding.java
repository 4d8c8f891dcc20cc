/*
 * Links EvaluateActivity's two StarBar ratings, the item RecyclerView and the delivery comment
 * field to views in the layout. Clicks on the back image and the commit text go to the activity
 * through two listener classes. Each required view must exist with the right type, or the
 * constructor throws. unbind clears the fields and listeners once.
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

public class EvaluateActivity_ViewBinding implements Unbinder {
  private EvaluateActivity target;

  /**
   * Kept only so unbind can detach this view's listener.
   */
  private View imgBackView;

  private View txtCommitView;

  @UiThread
  public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
    this.target = target;

    View view;
    // The lookup checks for the StarBar class, so the layout must declare that custom view at this
    // id.
    target.starDeliservice = Utils.findRequiredViewAsType(source, R.id.star_deliservice, "field 'starDeliservice'", StarBar.class);
    target.starBusiserviece = Utils.findRequiredViewAsType(source, R.id.star_busiserviece, "field 'starBusiserviece'", StarBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.edtPsevaluate = Utils.findRequiredViewAsType(source, R.id.edt_psevaluate, "field 'edtPsevaluate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new EvaluateClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.txt_commit, "method 'onViewClicked'");
    txtCommitView = view;
    view.setOnClickListener(new EvaluateClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateActivity target = this.target;
    // Throws on a second call, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.starDeliservice = null;
    target.starBusiserviece = null;
    target.recyclerview = null;
    target.edtPsevaluate = null;

    // Clearing the listeners breaks the link from these views back to the activity held by the
    // listener objects.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtCommitView.setOnClickListener(null);
    txtCommitView = null;
  }
}
