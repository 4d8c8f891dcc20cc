/*
 * Binds ChooseMineActivity's five view fields to a view hierarchy and wires the back and
 * add-address views to click listeners. Lookups use ButterKnife's required-view helpers, so a
 * missing id or wrong type fails at bind time. The two clickable views are kept in fields so
 * unbind can clear their listeners. unbind then nulls every bound field and may be called only
 * once.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class ChooseMineActivity_ViewBinding implements Unbinder {
  private ChooseMineActivity target;

  private View imgBackView;

  private View txtAddadressView;

  @UiThread
  public ChooseMineActivity_ViewBinding(final ChooseMineActivity target, View source) {
    this.target = target;

    View view;
    // img_back is both a field and a click target, so it is found once and then cast to
    // AppCompatImageView.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    imgBackView = view;
    view.setOnClickListener(new ChooseMineClickListener(this, target));
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_addadress, "field 'txtAddadress' and method 'onViewClicked'");
    target.txtAddadress = Utils.castView(view, R.id.txt_addadress, "field 'txtAddadress'", TextView.class);
    txtAddadressView = view;
    view.setOnClickListener(new ChooseMineClickListenerTwo(this, target));
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseMineActivity target = this.target;
    // A repeated unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.title = null;
    target.rlTop = null;
    target.txtAddadress = null;
    target.recyclerview = null;

    // Listeners are cleared before the references are dropped, so the views no longer reach the
    // activity through this binding.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtAddadressView.setOnClickListener(null);
    txtAddadressView = null;
  }
}
