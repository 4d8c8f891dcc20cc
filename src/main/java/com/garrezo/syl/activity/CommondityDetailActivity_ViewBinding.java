/*
 * Binds the detail activity's title bars, tabs, pager, tip bar and badge views to its fields, and
 * routes six clickable views to click listener objects that each hold this binding and the
 * activity. The constructor needs a view tree that contains every listed id, since each lookup is
 * required. unbind clears the fields and listeners once and refuses a second call.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;
import com.garrezo.syl.widget.NoScrollViewPager;

public class CommondityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it as the sign that the bindings are still
   * live.
   */
  private CommondityDetailActivity target;

  /**
   * The six view fields keep the clickable views so unbind can remove their listeners;
   * img_backfirst is kept only here because the activity has no field for it.
   */
  private View imgBackView;

  private View imgCarView;

  private View imgCarfirstView;

  private View imgReceivedView;

  private View imgBackfirstView;

  private View txtAddtocarView;

  @UiThread
  public CommondityDetailActivity_ViewBinding(final CommondityDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", TextView.class);
    target.tvMessageNum2 = Utils.findRequiredViewAsType(source, R.id.tv_message_num2, "field 'tvMessageNum2'", TextView.class);
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabTitle'", TabLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.nsvJdTestVp = Utils.findRequiredViewAsType(source, R.id.nsv_jd_test_vp, "field 'nsvJdTestVp'", NoScrollViewPager.class);
    target.rlTitle1 = Utils.findRequiredViewAsType(source, R.id.rl_title1, "field 'rlTitle1'", RelativeLayout.class);
    // A view that is both a field and a click target is looked up once as a plain View and then
    // cast, so the field and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    imgBackView = view;
    // Each clickable view gets its own listener class, all built with this binding and the target.
    view.setOnClickListener(new CommondityDetailViewClickListenerOne(this, target));
    view = Utils.findRequiredView(source, R.id.img_car, "field 'imgCar' and method 'onViewClicked'");
    target.imgCar = Utils.castView(view, R.id.img_car, "field 'imgCar'", AppCompatImageView.class);
    imgCarView = view;
    view.setOnClickListener(new CommondityDetailViewClickListenerTwo(this, target));
    target.rlTitle2 = Utils.findRequiredViewAsType(source, R.id.rl_title2, "field 'rlTitle2'", RelativeLayout.class);
    target.tvJdTestInfo = Utils.findRequiredViewAsType(source, R.id.tv_jd_test_info, "field 'tvJdTestInfo'", TextView.class);
    target.txtTip = Utils.findRequiredViewAsType(source, R.id.txt_tip, "field 'txtTip'", TextView.class);
    // imgTipcancel gets no listener here; the activity attaches its own close listener in onCreate
    // after binding.
    target.imgTipcancel = Utils.findRequiredViewAsType(source, R.id.img_tipcancel, "field 'imgTipcancel'", AppCompatImageView.class);
    target.rlTip = Utils.findRequiredViewAsType(source, R.id.rl_tip, "field 'rlTip'", RelativeLayout.class);
    target.txtCommonlyused = Utils.findRequiredViewAsType(source, R.id.txt_commonlyused, "field 'txtCommonlyused'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_carfirst, "field 'imgCarfirst' and method 'onViewClicked'");
    target.imgCarfirst = Utils.castView(view, R.id.img_carfirst, "field 'imgCarfirst'", AppCompatImageView.class);
    imgCarfirstView = view;
    view.setOnClickListener(new CommondityDetailViewClickListenerThree(this, target));
    view = Utils.findRequiredView(source, R.id.img_received, "field 'imgReceived' and method 'onViewClicked'");
    target.imgReceived = Utils.castView(view, R.id.img_received, "field 'imgReceived'", AppCompatImageView.class);
    imgReceivedView = view;
    view.setOnClickListener(new CommondityDetailViewClickListenerFour(this, target));
    view = Utils.findRequiredView(source, R.id.txt_addtocar, "field 'txtAddtocar' and method 'onViewClicked'");
    target.txtAddtocar = Utils.castView(view, R.id.txt_addtocar, "field 'txtAddtocar'", TextView.class);
    txtAddtocarView = view;
    view.setOnClickListener(new CommondityDetailViewClickListenerFive(this, target));
    view = Utils.findRequiredView(source, R.id.img_backfirst, "method 'onViewClicked'");
    imgBackfirstView = view;
    view.setOnClickListener(new CommondityDetailViewClickListenerSix(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CommondityDetailActivity target = this.target;
    // Reading and nulling target first makes a repeated unbind throw IllegalStateException rather
    // than reach view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessageNum = null;
    target.tvMessageNum2 = null;
    target.tabTitle = null;
    target.rlBottom = null;
    target.nsvJdTestVp = null;
    target.rlTitle1 = null;
    target.imgBack = null;
    target.imgCar = null;
    target.rlTitle2 = null;
    target.tvJdTestInfo = null;
    target.txtTip = null;
    target.imgTipcancel = null;
    target.rlTip = null;
    target.txtCommonlyused = null;
    target.imgCarfirst = null;
    target.imgReceived = null;
    target.txtAddtocar = null;

    // Listeners are removed through the stored views rather than the activity fields, which are
    // already null at this point, and img_backfirst has no field at all.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgCarView.setOnClickListener(null);
    imgCarView = null;
    imgCarfirstView.setOnClickListener(null);
    imgCarfirstView = null;
    imgReceivedView.setOnClickListener(null);
    imgReceivedView = null;
    txtAddtocarView.setOnClickListener(null);
    txtAddtocarView = null;
    imgBackfirstView.setOnClickListener(null);
    imgBackfirstView = null;
  }
}
