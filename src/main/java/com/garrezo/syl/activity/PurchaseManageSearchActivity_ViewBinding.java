/*
 * Connects a PurchaseManageSearchActivity to its layout for ButterKnife. The constructor assigns
 * the search and clear images, the search field, the list and the refresh layout. It routes clicks
 * on the clear image and on the cancel text to onViewClicked(View). unbind nulls those fields and
 * detaches both listeners, and may run only once.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class PurchaseManageSearchActivity_ViewBinding implements Unbinder {
  private PurchaseManageSearchActivity target;

  private View imgClearView;

  private View txtCancelView;

  @UiThread
  public PurchaseManageSearchActivity_ViewBinding(final PurchaseManageSearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", AppCompatImageView.class);
    // img_clear is both a field and a click target, so it is found once, then cast for the field
    // and wired for clicks.
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onViewClicked'");
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", AppCompatImageView.class);
    imgClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onViewClicked can tell clear from cancel by id.
        target.onViewClicked(p0);
      }
    });
    target.edtHomesearch = Utils.findRequiredViewAsType(source, R.id.edt_homesearch, "field 'edtHomesearch'", EditText.class);
    target.recyUsed = Utils.findRequiredViewAsType(source, R.id.recy_used, "field 'recyUsed'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    // txt_cancel has no field, only a click handler, so only its view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'onViewClicked'");
    txtCancelView = view;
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
    PurchaseManageSearchActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSearch = null;
    target.imgClear = null;
    target.edtHomesearch = null;
    target.recyUsed = null;
    target.srlRefresh = null;

    // Detaching the listeners drops their references to the activity.
    imgClearView.setOnClickListener(null);
    imgClearView = null;
    txtCancelView.setOnClickListener(null);
    txtCancelView = null;
  }
}
