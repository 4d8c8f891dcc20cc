/*
 * Fills CommodityFragment's eight view fields by id and type from the inflated view: the menu and
 * content lists, three sort radio buttons and their group, the refresh layout and a
 * RelativeLayout. unbind nulls all eight fields and drops the fragment reference.
 */
package com.garrezo.syl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class CommodityFragment_ViewBinding implements Unbinder {
  private CommodityFragment target;

  @UiThread
  public CommodityFragment_ViewBinding(CommodityFragment target, View source) {
    this.target = target;

    // rcyMenu and recyclerContent must be bound before initMenu runs, because it sets layout
    // managers and adapters on them.
    target.rcyMenu = Utils.findRequiredViewAsType(source, R.id.rcy_menu, "field 'rcyMenu'", RecyclerView.class);
    target.rbComprehensive = Utils.findRequiredViewAsType(source, R.id.rb_comprehensive, "field 'rbComprehensive'", RadioButton.class);
    target.rbSalesvolume = Utils.findRequiredViewAsType(source, R.id.rb_salesvolume, "field 'rbSalesvolume'", RadioButton.class);
    target.rbPrice = Utils.findRequiredViewAsType(source, R.id.rb_price, "field 'rbPrice'", RadioButton.class);
    target.rgScreentwo = Utils.findRequiredViewAsType(source, R.id.rg_screentwo, "field 'rgScreentwo'", RadioGroup.class);
    target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
    // initMenu sets the refresh colours and listener on this view, so it must be found here first.
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.rlForcart = Utils.findRequiredViewAsType(source, R.id.rl_forcart, "field 'rlForcart'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment reads null from all eight view fields.
    target.rcyMenu = null;
    target.rbComprehensive = null;
    target.rbSalesvolume = null;
    target.rbPrice = null;
    target.rgScreentwo = null;
    target.recyclerContent = null;
    target.srlRefresh = null;
    target.rlForcart = null;
  }
}
