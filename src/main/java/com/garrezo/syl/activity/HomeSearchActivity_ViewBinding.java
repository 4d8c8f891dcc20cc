/*
 * Wires HomeSearchActivity's seven view fields to its layout and sends clicks on the clear icon
 * and the cancel text to onViewClicked(View), which tells them apart by id. The cancel view has no
 * field in the activity, only a listener, so this object keeps its own reference to it. unbind
 * nulls the fields and removes both listeners, and throws if it is called a second time.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrezo.syl.R;
import com.garrezo.syl.widget.FlowGroupView;

public class HomeSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; that null is the "already cleared" marker.
   */
  private HomeSearchActivity target;

  /**
   * Holds the clear icon apart from target.imgClear so its listener can be removed in unbind.
   */
  private View imgClearView;

  private View cancelView;

  @UiThread
  public HomeSearchActivity_ViewBinding(final HomeSearchActivity target, View source) {
    this.target = target;

    View view;
    target.flowgroup = Utils.findRequiredViewAsType(source, R.id.flowgroup, "field 'flowgroup'", FlowGroupView.class);
    target.recylenowSearch = Utils.findRequiredViewAsType(source, R.id.recylenow_search, "field 'recylenowSearch'", RecyclerView.class);
    target.edtHomesearch = Utils.findRequiredViewAsType(source, R.id.edt_homesearch, "field 'edtHomesearch'", EditText.class);
    // One lookup serves both the imgClear field and the click listener.
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onViewClicked'");
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", AppCompatImageView.class);
    imgClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flowHistorygroup = Utils.findRequiredViewAsType(source, R.id.flow_historygroup, "field 'flowHistorygroup'", FlowGroupView.class);
    target.rlHestorysearch = Utils.findRequiredViewAsType(source, R.id.rl_hestorysearch, "field 'rlHestorysearch'", RelativeLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", AppCompatImageView.class);
    // Only a listener is bound here, so the view is kept only in cancelView.
    view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'onViewClicked'");
    cancelView = view;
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
    HomeSearchActivity target = this.target;
    // Checked before anything is cleared, so a second unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flowgroup = null;
    target.recylenowSearch = null;
    target.edtHomesearch = null;
    target.imgClear = null;
    target.flowHistorygroup = null;
    target.rlHestorysearch = null;
    target.ivDelete = null;

    // Listeners capture target, so they are removed before the references are dropped.
    imgClearView.setOnClickListener(null);
    imgClearView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
