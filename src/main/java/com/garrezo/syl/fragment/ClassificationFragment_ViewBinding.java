/*
 * Binds ClassificationFragment's layout by assigning twelve view fields from the inflated view.
 * The search text view, which has no field, gets a click listener that calls the fragment's
 * no-argument onViewClicked(). ButterKnife.bind in the fragment's onCreateView creates this
 * object, and the fragment's onDestroyView calls unbind(), which clears the fields and the
 * listener.
 */
package com.garrezo.syl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class ClassificationFragment_ViewBinding implements Unbinder {
  private ClassificationFragment target;

  /**
   * Kept only so unbind() can clear the search view's listener, since the fragment holds no
   * reference to that view.
   */
  private View viewTxtSearch;

  @UiThread
  public ClassificationFragment_ViewBinding(final ClassificationFragment target, View source) {
    this.target = target;

    View view;
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", AppCompatImageView.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", AppCompatImageView.class);
    target.recyclerMenu = Utils.findRequiredViewAsType(source, R.id.recycler_menu, "field 'recyclerMenu'", RecyclerView.class);
    target.rcyClassitionone = Utils.findRequiredViewAsType(source, R.id.rcy_classitionone, "field 'rcyClassitionone'", RecyclerView.class);
    target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.rgScreentwo = Utils.findRequiredViewAsType(source, R.id.rg_screentwo, "field 'rgScreentwo'", RadioGroup.class);
    target.rbComprehensive = Utils.findRequiredViewAsType(source, R.id.rb_comprehensive, "field 'rbComprehensive'", RadioButton.class);
    target.rbSalesvolume = Utils.findRequiredViewAsType(source, R.id.rb_salesvolume, "field 'rbSalesvolume'", RadioButton.class);
    target.rbPrice = Utils.findRequiredViewAsType(source, R.id.rb_price, "field 'rbPrice'", RadioButton.class);
    target.rlForcart = Utils.findRequiredViewAsType(source, R.id.rl_forcart, "field 'rlForcart'", RelativeLayout.class);
    // No type check is needed because the field is a plain View; the fragment later passes it to
    // ImmersionBar.setStatusBarView.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.txt_search, "method 'onViewClicked'");
    viewTxtSearch = view;
    // Debounced so a quick double tap reaches the handler once; the clicked view is not passed on.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassificationFragment target = this.target;
    // Throws on a second call. Each onCreateView creates a new binding, and onDestroyView unbinds
    // it once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSearch = null;
    target.imgClear = null;
    target.recyclerMenu = null;
    target.rcyClassitionone = null;
    target.recyclerContent = null;
    target.srlRefresh = null;
    target.rgScreentwo = null;
    target.rbComprehensive = null;
    target.rbSalesvolume = null;
    target.rbPrice = null;
    target.rlForcart = null;
    target.statusBarView = null;

    viewTxtSearch.setOnClickListener(null);
    viewTxtSearch = null;
  }
}
