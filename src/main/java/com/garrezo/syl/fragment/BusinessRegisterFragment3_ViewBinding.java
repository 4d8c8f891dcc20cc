/*
 * Wires the views of BusinessRegisterFragment3's layout to the fragment. It assigns six view
 * fields on the target and attaches click listeners to seven views, and every listener forwards to
 * the single target.onViewClicked(View). The constructor must run on the UI thread once the layout
 * is inflated. unbind() undoes that work once, nulling the target's fields and detaching each
 * listener it added.
 */
package com.garrezo.syl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class BusinessRegisterFragment3_ViewBinding implements Unbinder {
  /**
   * Held only so unbind() can reach the fragment. unbind() sets it to null, which is also how a
   * second unbind() call is detected.
   */
  private BusinessRegisterFragment3 target;

  /**
   * These seven fields keep the clickable views solely so unbind() can remove their listeners.
   * Three of those views are also exposed as target fields; the four text views are not.
   */
  private View viewImgUpbusinesslogo;

  private View viewImgUpbusinesslicense;

  private View viewImgUpfoodlicense;

  private View viewTxtSlupbusinesslogo;

  private View viewTxtSlbusinessenvironment;

  private View viewTxtSlbusinesslicense;

  private View viewTxtSlfoodlicense;

  @UiThread
  public BusinessRegisterFragment3_ViewBinding(final BusinessRegisterFragment3 target,
      View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is fetched once, then cast where a field needs
    // it, stored, and given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming 'recyUpload' if the layout lacks
    // R.id.recy_upload or the view is not a RecyclerView. A layout change therefore fails at bind
    // time rather than later.
    target.recyUpload = Utils.findRequiredViewAsType(source, R.id.recy_upload, "field 'recyUpload'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_upbusinesslogo, "field 'imgUpbusinesslogo' and method 'onViewClicked'");
    target.imgUpbusinesslogo = Utils.castView(view, R.id.img_upbusinesslogo, "field 'imgUpbusinesslogo'", AppCompatImageView.class);
    viewImgUpbusinesslogo = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one is
    // still being handled, so a quick double tap calls the handler once. All seven listeners pass
    // the clicked view, so onViewClicked must tell the sources apart by v's id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_upbusinesslicense, "field 'imgUpbusinesslicense' and method 'onViewClicked'");
    target.imgUpbusinesslicense = Utils.castView(view, R.id.img_upbusinesslicense, "field 'imgUpbusinesslicense'", AppCompatImageView.class);
    viewImgUpbusinesslicense = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_upfoodlicense, "field 'imgUpfoodlicense' and method 'onViewClicked'");
    target.imgUpfoodlicense = Utils.castView(view, R.id.img_upfoodlicense, "field 'imgUpfoodlicense'", AppCompatImageView.class);
    viewImgUpfoodlicense = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtBusinesslog = Utils.findRequiredViewAsType(source, R.id.txt_businesslog, "field 'txtBusinesslog'", TextView.class);
    target.txtBusinessenvironment = Utils.findRequiredViewAsType(source, R.id.txt_businessenvironment, "field 'txtBusinessenvironment'", TextView.class);
    // This text view and the next three are looked up only to receive clicks. The target has no
    // field for them, so the description string names just the method.
    view = Utils.findRequiredView(source, R.id.txt_slupbusinesslogo, "method 'onViewClicked'");
    viewTxtSlupbusinesslogo = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_slbusinessenvironment, "method 'onViewClicked'");
    viewTxtSlbusinessenvironment = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_slbusinesslicense, "method 'onViewClicked'");
    viewTxtSlbusinesslicense = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_slfoodlicense, "method 'onViewClicked'");
    viewTxtSlfoodlicense = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared first. A second call then hits the
    // null check and throws instead of touching stale views.
    BusinessRegisterFragment3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyUpload = null;
    target.imgUpbusinesslogo = null;
    target.imgUpbusinesslicense = null;
    target.imgUpfoodlicense = null;
    target.txtBusinesslog = null;
    target.txtBusinessenvironment = null;

    // The anonymous listeners capture the fragment, so removing them stops these views from
    // holding it after unbinding.
    viewImgUpbusinesslogo.setOnClickListener(null);
    viewImgUpbusinesslogo = null;
    viewImgUpbusinesslicense.setOnClickListener(null);
    viewImgUpbusinesslicense = null;
    viewImgUpfoodlicense.setOnClickListener(null);
    viewImgUpfoodlicense = null;
    viewTxtSlupbusinesslogo.setOnClickListener(null);
    viewTxtSlupbusinesslogo = null;
    viewTxtSlbusinessenvironment.setOnClickListener(null);
    viewTxtSlbusinessenvironment = null;
    viewTxtSlbusinesslicense.setOnClickListener(null);
    viewTxtSlbusinesslicense = null;
    viewTxtSlfoodlicense.setOnClickListener(null);
    viewTxtSlfoodlicense = null;
  }
}
