/*
 * Binds ChooseAdressActivity's RecyclerView and wires the back and add-address views to click
 * listeners through ButterKnife's Utils lookups. It keeps the two clickable views so unbind can
 * remove their listeners.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class ChooseAdressActivity_ViewBinding implements Unbinder {
  private ChooseAdressActivity target;

  private View view2131296443;

  private View view2131296930;

  @UiThread
  public ChooseAdressActivity_ViewBinding(final ChooseAdressActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the recyclerview id is missing or is not a RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view2131296443 = view;
    view.setOnClickListener(new ChooseAddressClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.txt_addadress, "method 'onViewClicked'");
    view2131296930 = view;
    view.setOnClickListener(new ChooseAddressClickListenerTwo(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseAdressActivity target = this.target;
    // unbind is single-use; once target has been nulled, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;

    // The listeners are detached first, and then the stored view references are dropped.
    view2131296443.setOnClickListener(null);
    view2131296443 = null;
    view2131296930.setOnClickListener(null);
    view2131296930 = null;
  }
}
