/*
 * ButterKnife binding for MypointsActivity. It fills four view fields and attaches debouncing
 * listeners to the points detail link and the back button, each calling onViewClicked. The detail
 * link is both a field and a click target, so it is looked up once and then cast. unbind may run
 * only once and nulls everything it set.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class MypointsActivity_ViewBinding implements Unbinder {
  private MypointsActivity target;

  private View txtIntegraldetailsView;

  private View imgBackView;

  @UiThread
  public MypointsActivity_ViewBinding(final MypointsActivity target, View source) {
    this.target = target;

    View view;
    target.flMainContent = Utils.findRequiredViewAsType(source, R.id.fl_main_content, "field 'flMainContent'", FrameLayout.class);
    target.rgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rgMain'", RadioGroup.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // One lookup serves both the field and the listener; the description names both so a missing
    // view reports either use.
    view = Utils.findRequiredView(source, R.id.txt_integraldetails, "field 'txtIntegraldetails' and method 'onViewClicked'");
    // castView throws with the quoted description if the view found is not a TextView.
    target.txtIntegraldetails = Utils.castView(view, R.id.txt_integraldetails, "field 'txtIntegraldetails'", TextView.class);
    txtIntegraldetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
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
    MypointsActivity target = this.target;
    // Stops a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flMainContent = null;
    target.rgMain = null;
    target.title = null;
    target.txtIntegraldetails = null;

    // Detaching the listeners drops the references these views hold to the activity through the
    // anonymous classes.
    txtIntegraldetailsView.setOnClickListener(null);
    txtIntegraldetailsView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
