/*
 * Attaches ShoppingcarFragment's six view fields to the inflated layout and gives txt_edt a
 * ShoppingcarViewClick holding both this binding and the fragment. txt_edt has no field on the
 * fragment, so its view is kept here. unbind clears the six fields, removes that listener and
 * drops both references.
 */
package com.garrezo.syl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

/**
 * Binds the cart views and wires txt_edt to onViewClicked. unbind undoes both.
 */
public class ShoppingcarFragment_ViewBinding implements Unbinder {
  private ShoppingcarFragment target;

  /**
   * Holds the txt_edt view only so that unbind can detach its listener.
   */
  private View txtEdtView;

  @UiThread
  public ShoppingcarFragment_ViewBinding(final ShoppingcarFragment target, View source) {
    this.target = target;

    View view;
    // status_bar_view is stored as a plain View, so no cast is made.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txtTotal'", TextView.class);
    target.txtReduce = Utils.findRequiredViewAsType(source, R.id.txt_reduce, "field 'txtReduce'", TextView.class);
    target.txtDelivery = Utils.findRequiredViewAsType(source, R.id.txt_delivery, "field 'txtDelivery'", TextView.class);
    target.txtSettlement = Utils.findRequiredViewAsType(source, R.id.txt_settlement, "field 'txtSettlement'", TextView.class);
    // The label names the bound method rather than a field; it appears only in the error for a
    // missing view.
    view = Utils.findRequiredView(source, R.id.txt_edt, "method 'onViewClicked'");
    txtEdtView = view;
    view.setOnClickListener(new ShoppingcarViewClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingcarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.recyclerview = null;
    target.txtTotal = null;
    target.txtReduce = null;
    target.txtDelivery = null;
    target.txtSettlement = null;

    // Removing the listener releases the ShoppingcarViewClick, which refers to this binding and to
    // the fragment.
    txtEdtView.setOnClickListener(null);
    txtEdtView = null;
  }
}
