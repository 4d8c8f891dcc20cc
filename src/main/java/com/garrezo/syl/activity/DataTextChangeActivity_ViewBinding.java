/*
 * Connects DataTextChangeActivity to its layout. It looks up the title and input views, binds the
 * clear icon both as a field and as a clickable view, and sets click listeners on the clear, back
 * and confirm views. unbind undoes all of it, and only once.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class DataTextChangeActivity_ViewBinding implements Unbinder {
  private DataTextChangeActivity target;

  private View view2131296456;

  private View view2131296974;

  private View view2131296443;

  @UiThread
  public DataTextChangeActivity_ViewBinding(final DataTextChangeActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'txtTitle'", TextView.class);
    target.edttext = Utils.findRequiredViewAsType(source, R.id.edttext, "field 'edttext'", EditText.class);
    // The clear icon is found once and castView checks its class, so one lookup serves both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onViewClicked'");
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", AppCompatImageView.class);
    view2131296456 = view;
    view.setOnClickListener(new DataTextChangeClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view2131296443 = view;
    view.setOnClickListener(new DataTextChangeClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.txt_completed, "method 'onViewClicked'");
    view2131296974 = view;
    view.setOnClickListener(new DataTextChangeClickListener3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DataTextChangeActivity target = this.target;
    // Calling unbind twice throws rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.edttext = null;
    target.imgClear = null;

    // Listeners are removed so the views no longer reach objects built with the target.
    view2131296456.setOnClickListener(null);
    view2131296456 = null;
    view2131296974.setOnClickListener(null);
    view2131296974 = null;
    view2131296443.setOnClickListener(null);
    view2131296443 = null;
  }
}
