/*
 * Binds ExchangeDetailActivity's image and six text views to the layout. Clicks on the back image
 * reach onViewClicked through one listener class. Each lookup throws if a view is missing or has
 * the wrong type. unbind nulls every bound field and detaches the listener, and a second call
 * throws.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class ExchangeDetailActivity_ViewBinding implements Unbinder {
  private ExchangeDetailActivity target;

  private View imgBackView;

  @UiThread
  public ExchangeDetailActivity_ViewBinding(final ExchangeDetailActivity target, View source) {
    this.target = target;

    View view;
    // The lookup requires AppCompatImageView, so the view at img_goods must be that class or a
    // subclass of it.
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvJftitle = Utils.findRequiredViewAsType(source, R.id.tv_jftitle, "field 'tvJftitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOrderno = Utils.findRequiredViewAsType(source, R.id.tv_orderno, "field 'tvOrderno'", TextView.class);
    // The back view gets a listener but no activity field, so imgBackView is the only reference
    // left for cleanup.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new ExchangeDetailClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local before nulling it lets the fields still be cleared after the
    // binding has marked itself unbound.
    ExchangeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGoods = null;
    target.tvTitle = null;
    target.tvNum = null;
    target.tvJftitle = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.tvOrderno = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
