/*
 * Connects BusinessRegisterFragment2 to its layout in the ButterKnife style. The constructor looks
 * each view up by id and stores it in the fragment's fields. It also attaches click listeners that
 * forward the three form rows to onViewClicked. unbind undoes both steps by nulling the fragment's
 * view fields and detaching those listeners, and it may run only once per binding.
 */
package com.garrezo.syl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class BusinessRegisterFragment2_ViewBinding implements Unbinder {
  private BusinessRegisterFragment2 target;

  /**
   * Kept only so unbind can detach the click listeners; the trade-label and receiving-address rows
   * are not stored as fragment fields.
   */
  private View businessHoursView;
  private View tradeLabelView;
  private View receivingAddressView;

  @UiThread
  public BusinessRegisterFragment2_ViewBinding(final BusinessRegisterFragment2 target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has another type; the quoted
    // description names the field or method in that error.
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", AppCompatImageView.class);
    target.edtBusinessname = Utils.findRequiredViewAsType(source, R.id.edt_businessname, "field 'edtBusinessname'", EditText.class);
    target.txtLabel = Utils.findRequiredViewAsType(source, R.id.txt_label, "field 'txtLabel'", TextView.class);
    target.txtHours = Utils.findRequiredViewAsType(source, R.id.txt_hours, "field 'txtHours'", TextView.class);
    target.txtLocationname = Utils.findRequiredViewAsType(source, R.id.txt_locationname, "field 'txtLocationname'", TextView.class);
    target.txtLocationadress = Utils.findRequiredViewAsType(source, R.id.txt_locationadress, "field 'txtLocationadress'", TextView.class);
    target.edtDetailadress = Utils.findRequiredViewAsType(source, R.id.edt_detailadress, "field 'edtDetailadress'", EditText.class);
    target.edtPhonenum = Utils.findRequiredViewAsType(source, R.id.edt_phonenum, "field 'edtPhonenum'", EditText.class);
    target.txtBusinessname = Utils.findRequiredViewAsType(source, R.id.txt_businessname, "field 'txtBusinessname'", TextView.class);
    target.txtTradelabel = Utils.findRequiredViewAsType(source, R.id.txt_tradelabel, "field 'txtTradelabel'", TextView.class);
    // The business-hours row is both a field and a click source, so it is found once, cast for the
    // field, then given the listener.
    view = Utils.findRequiredView(source, R.id.rl_businesshours, "field 'rlBusinesshours' and method 'onViewClicked'");
    target.rlBusinesshours = Utils.castView(view, R.id.rl_businesshours, "field 'rlBusinesshours'", RelativeLayout.class);
    businessHoursView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before doClick forwards the tapped
    // view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtReceivingaddress = Utils.findRequiredViewAsType(source, R.id.txt_receivingaddress, "field 'txtReceivingaddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tradelabel, "method 'onViewClicked'");
    tradeLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_receivingaddress, "method 'onViewClicked'");
    receivingAddressView = view;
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
    BusinessRegisterFragment2 target = this.target;
    // target doubles as the bound flag: it is set to null before the fields are cleared, so a
    // second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClear = null;
    target.edtBusinessname = null;
    target.txtLabel = null;
    target.txtHours = null;
    target.txtLocationname = null;
    target.txtLocationadress = null;
    target.edtDetailadress = null;
    target.edtPhonenum = null;
    target.txtBusinessname = null;
    target.txtTradelabel = null;
    target.rlBusinesshours = null;
    target.txtReceivingaddress = null;

    // The anonymous listeners capture target, so removing them drops those references from the
    // views.
    businessHoursView.setOnClickListener(null);
    businessHoursView = null;
    tradeLabelView.setOnClickListener(null);
    tradeLabelView = null;
    receivingAddressView.setOnClickListener(null);
    receivingAddressView = null;
  }
}
