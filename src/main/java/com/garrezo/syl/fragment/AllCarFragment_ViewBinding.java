/*
 * Connects AllCarFragment's view fields to the views with matching ids in the inflated layout and
 * routes clicks on the settlement text to onViewClicked. The constructor fills every field, and
 * unbind sets them all back to null, detaches the click listener and marks the binding as cleared.
 * A missing view or one of the wrong type makes the constructor throw, with a message that names
 * the field.
 */
package com.garrezo.syl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class AllCarFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared.
   */
  private AllCarFragment target;

  /**
   * Kept so unbind can remove the click listener from this exact view.
   */
  private View viewTxtSettlement;

  @UiThread
  public AllCarFragment_ViewBinding(final AllCarFragment target, View source) {
    this.target = target;

    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.txtDelivery = Utils.findRequiredViewAsType(source, R.id.txt_delivery, "field 'txtDelivery'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txtTotal'", TextView.class);
    target.txtReduce = Utils.findRequiredViewAsType(source, R.id.txt_reduce, "field 'txtReduce'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    View view;
    // The lookup message names both the field and the method, because this view serves both.
    view = Utils.findRequiredView(source, R.id.txt_settlement, "field 'txtSettlement' and method 'onViewClicked'");
    target.txtSettlement = Utils.castView(view, R.id.txt_settlement, "field 'txtSettlement'", TextView.class);
    viewTxtSettlement = view;
    // DebouncingOnClickListener drops repeat clicks until it re-enables itself, on top of the
    // fragment's own one-second check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.txtFullreductionarr = Utils.findRequiredViewAsType(source, R.id.txt_fullreductionarr, "field 'txtFullreductionarr'", TextView.class);
    target.rlCollectbills = Utils.findRequiredViewAsType(source, R.id.rl_collectbills, "field 'rlCollectbills'", RelativeLayout.class);
    target.rlFullreductionArr = Utils.findRequiredViewAsType(source, R.id.rl_fullreduction_arr, "field 'rlFullreductionArr'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCarFragment target = this.target;
    // Guards against double unbind, which would otherwise touch a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.checkbox = null;
    target.txtDelivery = null;
    target.txtTotal = null;
    target.txtReduce = null;
    target.rlBottom = null;
    target.recyclerview = null;
    target.srlRefresh = null;
    target.txtSettlement = null;
    target.llBottom = null;
    target.txtFullreductionarr = null;
    target.rlCollectbills = null;
    target.rlFullreductionArr = null;

    // Removing the listener stops the view from keeping a reference to the fragment.
    viewTxtSettlement.setOnClickListener(null);
    viewTxtSettlement = null;

    this.target = null;
  }
}
