/*
 * Looks up the seven shop-tab views by id in the inflated layout, casts each to its field's type
 * and stores it on ShopFragment. unbind clears the same seven fields and drops the fragment
 * reference. The constructor must have run before ShopFragment.fillDetails reads these fields.
 */
package com.garrezo.syl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

/**
 * Binds the shop information views. All are required, so a missing id throws while binding.
 */
public class ShopFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so null means the bindings are gone.
   */
  private ShopFragment target;

  @UiThread
  public ShopFragment_ViewBinding(ShopFragment target, View source) {
    this.target = target;

    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'txtDesc'", TextView.class);
    target.llCallphone = Utils.findRequiredViewAsType(source, R.id.ll_callphone, "field 'llCallphone'", LinearLayout.class);
    target.txtPhonenum = Utils.findRequiredViewAsType(source, R.id.txt_phonenum, "field 'txtPhonenum'", TextView.class);
    target.rlAdress = Utils.findRequiredViewAsType(source, R.id.rl_adress, "field 'rlAdress'", RelativeLayout.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    // The id txt_slfoodlicense fills the txtFoodlicense field. The quoted name only labels the
    // error raised when the view is missing.
    target.txtFoodlicense = Utils.findRequiredViewAsType(source, R.id.txt_slfoodlicense, "field 'txtFoodlicense'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDesc = null;
    target.llCallphone = null;
    target.txtPhonenum = null;
    target.rlAdress = null;
    target.txtAddress = null;
    target.txtFoodlicense = null;
    target.recyclerview = null;
  }
}
