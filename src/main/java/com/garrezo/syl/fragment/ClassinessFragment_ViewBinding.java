/*
 * Wires a ClassinessFragment's detail-page views. It finds each required view by id, casts it into
 * the matching fragment field, and attaches click listeners to rl_open, rl_catty and rl_supplier.
 * Of these three, only rl_open is also kept as a fragment field. All three are held in this
 * object's own fields so that unbind can detach their listeners. unbind nulls every fragment field
 * it set, then removes the three listeners and drops those views.
 */
package com.garrezo.syl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;
import com.garrezo.syl.widget.DragScrollDetailsLayout;
import com.garrezo.syl.widget.GradationScrollView;
import com.youth.banner.Banner;

public class ClassinessFragment_ViewBinding implements Unbinder {
  private ClassinessFragment target;

  /**
   * Kept so unbind can remove the listener set on it; the fragment holds the same view as rlOpen.
   */
  private View rlOpenView;

  /**
   * rl_catty is never given to the fragment, so this field is the only reference through which its
   * listener can be removed.
   */
  private View rlCattyView;

  private View rlSupplierView;

  @UiThread
  public ClassinessFragment_ViewBinding(final ClassinessFragment target, View source) {
    this.target = target;

    // Reused for the three click targets in turn, so each result is copied into its own field
    // before the next lookup overwrites it.
    View view;
    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", Banner.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.name, "field 'txtName'", TextView.class);
    target.txtSpecifications = Utils.findRequiredViewAsType(source, R.id.txt_specifications, "field 'txtSpecifications'", TextView.class);
    target.txtChoosed = Utils.findRequiredViewAsType(source, R.id.txt_choosed, "field 'txtChoosed'", TextView.class);
    target.imgSupplierlog = Utils.findRequiredViewAsType(source, R.id.img_supplierlog, "field 'imgSupplierlog'", AppCompatImageView.class);
    target.txtSuppilername = Utils.findRequiredViewAsType(source, R.id.txt_suppilername, "field 'txtSuppilername'", TextView.class);
    target.jdGsv = Utils.findRequiredViewAsType(source, R.id.jd_gsv, "field 'jdGsv'", GradationScrollView.class);
    target.jdDsdl = Utils.findRequiredViewAsType(source, R.id.jd_dsdl, "field 'jdDsdl'", DragScrollDetailsLayout.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtFullreduction = Utils.findRequiredViewAsType(source, R.id.txt_fullreduction, "field 'txtFullreduction'", TextView.class);
    target.txtDetail = Utils.findRequiredViewAsType(source, R.id.txt_detail, "field 'txtDetail'", TextView.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
    target.txtClassinetion = Utils.findRequiredViewAsType(source, R.id.txt_classinetion, "field 'txtClassinetion'", TextView.class);
    target.numIndicat = Utils.findRequiredViewAsType(source, R.id.numindicat, "field 'numIndicat'", TextView.class);
    target.tvMemberinfo = Utils.findRequiredViewAsType(source, R.id.tv_memberinfo, "field 'tvMemberinfo'", TextView.class);
    // The description names both the field and the click method and appears in the exception if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.rl_open, "field 'rlOpen' and method 'onViewClicked'");
    // Checks the view already found against RelativeLayout before assigning it, instead of
    // searching the hierarchy again.
    target.rlOpen = Utils.castView(view, R.id.rl_open, "field 'rlOpen'", RelativeLayout.class);
    rlOpenView = view;
    // The listener receives both this binding and the fragment.
    view.setOnClickListener(new ClassinessFirstClickListener(this, target));
    target.rlMember = Utils.findRequiredViewAsType(source, R.id.rl_member, "field 'rlMember'", RelativeLayout.class);
    target.llFullreduce = Utils.findRequiredViewAsType(source, R.id.ll_fullreduce, "field 'llFullreduce'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_catty, "method 'onViewClicked'");
    rlCattyView = view;
    view.setOnClickListener(new ClassinessSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_supplier, "method 'onViewClicked'");
    rlSupplierView = view;
    view.setOnClickListener(new ClassinessThirdClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassinessFragment target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerHome = null;
    target.txtName = null;
    target.txtSpecifications = null;
    target.txtChoosed = null;
    target.imgSupplierlog = null;
    target.txtSuppilername = null;
    target.jdGsv = null;
    target.jdDsdl = null;
    target.txtPrice = null;
    target.txtFullreduction = null;
    target.txtDetail = null;
    target.fragment = null;
    target.txtClassinetion = null;
    target.numIndicat = null;
    target.tvMemberinfo = null;
    target.rlOpen = null;
    target.rlMember = null;
    target.llFullreduce = null;

    // The listeners are removed through the views this object kept, because the fragment holds
    // only rl_open and none of the three listener fields.
    rlOpenView.setOnClickListener(null);
    rlOpenView = null;
    rlCattyView.setOnClickListener(null);
    rlCattyView = null;
    rlSupplierView.setOnClickListener(null);
    rlSupplierView = null;
  }
}
