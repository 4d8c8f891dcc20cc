/*
 * Connects SearchResultActivity's eight annotated fields and its three click targets to views in
 * the inflated layout, and undoes that in unbind. The constructor resolves each required view by
 * id and assigns the activity's fields. It installs one listener each on the clear, back and cart
 * views and keeps those views in its own fields. unbind clears the same eight fields and removes
 * the three listeners. Because target is nulled first, unbind works only once per binding.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  /**
   * These three view fields exist only so unbind can reach the views whose listeners it must
   * remove.
   */
  private View imgClearView;

  private View imgBackView;

  private View imgCarView;

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing or the view has a different
    // type, so every listed view must exist in the layout.
    target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", TextView.class);
    target.recler = Utils.findRequiredViewAsType(source, R.id.recler, "field 'recler'", RecyclerView.class);
    target.edtHomesearch = Utils.findRequiredViewAsType(source, R.id.edt_homesearch, "field 'edtHomesearch'", EditText.class);
    // img_clear is both a field and a click target. It is looked up once as a plain View, cast for
    // the field, and the same view is kept for its listener.
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onViewClicked'");
    // castView fails with a message naming imgClear if the view found is not an
    // AppCompatImageView.
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", AppCompatImageView.class);
    imgClearView = view;
    view.setOnClickListener(new SearchResultFirstClickListener(this, target));
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.rgScreen = Utils.findRequiredViewAsType(source, R.id.rg_screen, "field 'rgScreen'", RadioGroup.class);
    target.rbPrice = Utils.findRequiredViewAsType(source, R.id.rb_price, "field 'rbPrice'", RadioButton.class);
    target.rlForcart = Utils.findRequiredViewAsType(source, R.id.rl_forcart, "field 'rlForcart'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new SearchResultSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_car, "method 'onViewClicked'");
    imgCarView = view;
    view.setOnClickListener(new SearchResultThirdClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessageNum = null;
    target.recler = null;
    target.edtHomesearch = null;
    target.imgClear = null;
    target.srlRefresh = null;
    target.rgScreen = null;
    target.rbPrice = null;
    target.rlForcart = null;

    // Removing each listener drops the view's reference to a listener object, which was built with
    // this binding and the activity.
    imgClearView.setOnClickListener(null);
    imgClearView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgCarView.setOnClickListener(null);
    imgCarView = null;
  }
}
