/*
 * Connects AddFullReduceActivity to its layout. The constructor finds the two amount fields and
 * the title by id, and fails if any is missing or of the wrong type. The confirm view is both
 * stored in txtSureadd and given a click listener, and the back view gets one too; both call
 * onViewClicked. unbind nulls the fields and detaches both listeners, once only.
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

public class AddFullReduceActivity_ViewBinding implements Unbinder {
  private AddFullReduceActivity target;

  private View view2131297113;

  private View view2131296443;

  @UiThread
  public AddFullReduceActivity_ViewBinding(final AddFullReduceActivity target, View source) {
    this.target = target;

    View view;
    target.edtFullmoney = Utils.findRequiredViewAsType(source, R.id.edt_fullmoney, "field 'edtFullmoney'", EditText.class);
    target.edtReducemoney = Utils.findRequiredViewAsType(source, R.id.edt_reducemoney, "field 'edtReducemoney'", EditText.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // One lookup serves both the field and the click handler, so the message names both uses.
    view = Utils.findRequiredView(source, R.id.txt_sureadd, "field 'txtSureadd' and method 'onViewClicked'");
    // castView checks that the view found is a TextView before it is assigned.
    target.txtSureadd = Utils.castView(view, R.id.txt_sureadd, "field 'txtSureadd'", TextView.class);
    view2131297113 = view;
    // Debouncing drops a quick second tap, so confirm cannot post twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view2131296443 = view;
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
    AddFullReduceActivity target = this.target;
    // A second unbind throws because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtFullmoney = null;
    target.edtReducemoney = null;
    target.title = null;
    target.txtSureadd = null;

    view2131297113.setOnClickListener(null);
    view2131297113 = null;
    view2131296443.setOnClickListener(null);
    view2131296443 = null;
  }
}
