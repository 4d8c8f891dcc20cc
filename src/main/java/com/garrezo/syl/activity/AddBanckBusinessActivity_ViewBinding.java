package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

/**
 * Binds the five AddBanckBusinessActivity fields and wires the back and confirm buttons to
 * onViewClicked. Each id must exist in the layout.
 */
public class AddBanckBusinessActivity_ViewBinding
  implements Unbinder
{
  private View backView;
  private View confirmView;
  private AddBanckBusinessActivity target;
  
  @UiThread
  public AddBanckBusinessActivity_ViewBinding(final AddBanckBusinessActivity target, View source)
  {
    this.target = target;
    target.edtAccountholder = Utils.findRequiredViewAsType(source, R.id.edt_accountholder, "field 'edtAccountholder'", EditText.class);
    target.edtBanckcardnum = Utils.findRequiredViewAsType(source, R.id.edt_banckcardnum, "field 'edtBanckcardnum'", EditText.class);
    // txtGetverfication gets its click listener in the activity's onCreate, not here.
    target.txtGetverfication = Utils.findRequiredViewAsType(source, R.id.txt_getverfication, "field 'txtGetverfication'", TextView.class);
    target.edtVerfication = Utils.findRequiredViewAsType(source, R.id.edt_verfication, "field 'edtVerfication'", EditText.class);
    target.txtPhonenum = Utils.findRequiredViewAsType(source, R.id.txt_phonenum, "field 'txtPhonenum'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    this.backView = view;
    view.setOnClickListener(new AddBankBusinessClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.txt_sureadd, "method 'onViewClicked'");
    this.confirmView = view;
    view.setOnClickListener(new AddBankBusinessClickListener2(this, target));
  }
  
  /**
   * Valid only once; a second call throws because target is cleared last.
   */
  @Override
  @CallSuper
  public void unbind()
  {
    AddBanckBusinessActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.edtAccountholder = null;
    target.edtBanckcardnum = null;
    target.txtGetverfication = null;
    target.edtVerfication = null;
    target.txtPhonenum = null;
    // Listeners are removed so the views no longer hold the activity.
    this.backView.setOnClickListener(null);
    this.backView = null;
    this.confirmView.setOnClickListener(null);
    this.confirmView = null;
    this.target = null;
  }
}
