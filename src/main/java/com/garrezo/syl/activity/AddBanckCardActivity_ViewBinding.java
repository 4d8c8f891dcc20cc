/*
 * Connects AddBanckCardActivity to its layout. The constructor looks up the five fields by id and
 * fails if any is missing or of the wrong type. It then attaches listeners to the back and confirm
 * views, and both call onViewClicked. Those two views are kept so that unbind can detach their
 * listeners, and unbind also nulls the fields.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class AddBanckCardActivity_ViewBinding implements Unbinder {
  private AddBanckCardActivity target;

  /**
   * Holds the back view so unbind can remove its listener.
   */
  private View view2131296443;

  /**
   * Holds the confirm view for the same reason.
   */
  private View view2131297113;

  @UiThread
  public AddBanckCardActivity_ViewBinding(final AddBanckCardActivity target, View source) {
    this.target = target;

    View view;
    target.edtAccountholder = Utils.findRequiredViewAsType(source, R.id.edt_accountholder, "field 'edtAccountholder'", EditText.class);
    target.edtBanckcardnum = Utils.findRequiredViewAsType(source, R.id.edt_banckcardnum, "field 'edtBanckcardnum'", EditText.class);
    target.txtGetverfication = Utils.findRequiredViewAsType(source, R.id.txt_getverfication, "field 'txtGetverfication'", TextView.class);
    target.edtVerfication = Utils.findRequiredViewAsType(source, R.id.edt_verfication, "field 'edtVerfication'", EditText.class);
    target.txtPhonenum = Utils.findRequiredViewAsType(source, R.id.txt_phonenum, "field 'txtPhonenum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view2131296443 = view;
    // The debouncing listener drops a click that arrives right after one was just handled, so a
    // double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_sureadd, "method 'onViewClicked'");
    view2131297113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBanckCardActivity target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtAccountholder = null;
    target.edtBanckcardnum = null;
    target.txtGetverfication = null;
    target.edtVerfication = null;
    target.txtPhonenum = null;

    view2131296443.setOnClickListener(null);
    view2131296443 = null;
    view2131297113.setOnClickListener(null);
    view2131297113 = null;
  }
}
