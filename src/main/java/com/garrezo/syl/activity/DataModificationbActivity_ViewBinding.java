/*
 * Binds six display views of a DataModificationbActivity to its fields and routes clicks on the
 * back button and the seven edit rows to the activity's single onViewClicked handler, which tells
 * them apart by view id. Each clickable view is kept in its own field so unbind can detach its
 * listener. unbind may run only once and leaves every bound field null.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class DataModificationbActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private DataModificationbActivity target;

  /**
   * One field per clickable view, needed only to remove its listener in unbind.
   */
  private View viewImgBack;

  private View viewRlBusinesslogo;

  private View viewRlBusinessimgs;

  private View viewRlBusinessname;

  private View viewRlTradelabel;

  private View viewRlBusinessaddress;

  private View viewRlDetailaddress;

  private View viewRlMobilephone;

  /**
   * Must run on the UI thread, with source being the view tree that contains every id below. A
   * missing or mistyped view throws, naming the field or method in the message.
   */
  @UiThread
  public DataModificationbActivity_ViewBinding(final DataModificationbActivity target,
      View source) {
    this.target = target;

    View view;
    target.imgBusinesslogo = Utils.findRequiredViewAsType(source, R.id.img_businesslogo, "field 'imgBusinesslogo'", AppCompatImageView.class);
    target.txtBusinessname = Utils.findRequiredViewAsType(source, R.id.txt_businessname, "field 'txtBusinessname'", TextView.class);
    target.txtTradelabel = Utils.findRequiredViewAsType(source, R.id.txt_tradelabel, "field 'txtTradelabel'", TextView.class);
    target.txtBusinessaddress = Utils.findRequiredViewAsType(source, R.id.txt_businessaddress, "field 'txtBusinessaddress'", TextView.class);
    target.txtDetailaddress = Utils.findRequiredViewAsType(source, R.id.txt_detailaddress, "field 'txtDetailaddress'", TextView.class);
    target.txtMobilephone = Utils.findRequiredViewAsType(source, R.id.txt_mobilephone, "field 'txtMobilephone'", TextView.class);
    // view is reused for each clickable lookup. Every listener forwards the clicked view itself so
    // the handler can switch on its id.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    // The debouncing wrapper drops rapid repeat clicks, on top of the activity's own 1300 ms guard
    // on the industry row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_businesslogo, "method 'onViewClicked'");
    viewRlBusinesslogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_businessimgs, "method 'onViewClicked'");
    viewRlBusinessimgs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_businessname, "method 'onViewClicked'");
    viewRlBusinessname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tradelabel, "method 'onViewClicked'");
    viewRlTradelabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_businessaddress, "method 'onViewClicked'");
    viewRlBusinessaddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detailaddress, "method 'onViewClicked'");
    viewRlDetailaddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mobilephone, "method 'onViewClicked'");
    viewRlMobilephone = view;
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
    DataModificationbActivity target = this.target;
    // Taking and clearing target first makes a repeated call fail here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.imgBusinesslogo = null;
    target.txtBusinessname = null;
    target.txtTradelabel = null;
    target.txtBusinessaddress = null;
    target.txtDetailaddress = null;
    target.txtMobilephone = null;

    // Detaching each listener stops a late click from calling onViewClicked on an activity whose
    // bindings are released.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewRlBusinesslogo.setOnClickListener(null);
    viewRlBusinesslogo = null;
    viewRlBusinessimgs.setOnClickListener(null);
    viewRlBusinessimgs = null;
    viewRlBusinessname.setOnClickListener(null);
    viewRlBusinessname = null;
    viewRlTradelabel.setOnClickListener(null);
    viewRlTradelabel = null;
    viewRlBusinessaddress.setOnClickListener(null);
    viewRlBusinessaddress = null;
    viewRlDetailaddress.setOnClickListener(null);
    viewRlDetailaddress = null;
    viewRlMobilephone.setOnClickListener(null);
    viewRlMobilephone = null;
  }
}
