/*
 * Connects StockPurchaseFragment's eleven view fields to views found by id in the inflated layout,
 * and attaches click listeners to the two clickable ones, txt_tocart and img_cart. The constructor
 * runs on the UI thread for each bind. unbind undoes it by nulling the fields and removing both
 * listeners, and it may be called only once.
 */
package com.garrezo.syl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class StockPurchaseFragment_ViewBinding implements Unbinder {
    private StockPurchaseFragment target;

    /**
     * Kept so unbind can detach their listeners after the fragment's own fields are cleared.
     */
    private View txtTocartView;
    private View imgCartView;

    @UiThread
    public StockPurchaseFragment_ViewBinding(final StockPurchaseFragment target, View source) {
        this.target = target;

        View view;
        target.txtSumprice = Utils.findRequiredViewAsType(source, R.id.txt_sumprice, "field 'txtSumprice'", TextView.class);
        // Found as a plain View first, so the same object can be cast into the field and also kept
        // for removing its listener.
        view = Utils.findRequiredView(source, R.id.txt_tocart, "field 'txtTocart' and method 'onViewClicked'");
        target.txtTocart = Utils.castView(view, R.id.txt_tocart, "field 'txtTocart'", TextView.class);
        txtTocartView = view;
        view.setOnClickListener(new StockPurchaseClickOne(this, target));
        target.rcyClassitionone = Utils.findRequiredViewAsType(source, R.id.rcy_classitionone, "field 'rcyClassitionone'", RecyclerView.class);
        target.recyclerMenu = Utils.findRequiredViewAsType(source, R.id.recycler_menu, "field 'recyclerMenu'", RecyclerView.class);
        target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
        target.rlForcart = Utils.findRequiredViewAsType(source, R.id.rl_forcart, "field 'rlForcart'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.img_cart, "field 'imgCart' and method 'onViewClicked'");
        target.imgCart = Utils.castView(view, R.id.img_cart, "field 'imgCart'", AppCompatImageView.class);
        imgCartView = view;
        view.setOnClickListener(new StockPurchaseClickTwo(this, target));
        target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", TextView.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", LinearLayout.class);
        target.llForpop = Utils.findRequiredViewAsType(source, R.id.ll_forpop, "field 'llForpop'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StockPurchaseFragment target = this.target;
        // Clearing target right after this check makes a second unbind fail here instead of
        // touching already-nulled references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtSumprice = null;
        target.txtTocart = null;
        target.rcyClassitionone = null;
        target.recyclerMenu = null;
        target.recyclerContent = null;
        target.srlRefresh = null;
        target.rlForcart = null;
        target.imgCart = null;
        target.tvMessageNum = null;
        target.rlBottom = null;
        target.llForpop = null;

        // Each listener was built with this binding and the fragment, so removing it drops those
        // references from the views.
        txtTocartView.setOnClickListener(null);
        txtTocartView = null;
        imgCartView.setOnClickListener(null);
        imgCartView = null;
    }
}
