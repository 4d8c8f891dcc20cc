/*
 * Connects ExchangeGoodsActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields, and hooks three clickable views to onViewClicked through
 * debouncing listeners. It keeps its own references to those three views so unbind can detach
 * their listeners later. unbind clears every field and listener and may run only once per binding.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrezo.syl.R;
import com.youth.banner.Banner;

public class ExchangeGoodsActivity_ViewBinding implements Unbinder {
    private ExchangeGoodsActivity target;

    /**
     * These are held only so unbind can remove the click listeners. tvGoto and txtRecharge also
     * land in activity fields, but img_backfirst has no activity field.
     */
    private View tvGotoView;
    private View txtRechargeView;
    private View imgBackfirstView;

    @UiThread
    public ExchangeGoodsActivity_ViewBinding(final ExchangeGoodsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the layout lacks the id or the view has another type;
        // the quoted description names the field in the error message.
        target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", Banner.class);
        target.numindicat = Utils.findRequiredViewAsType(source, R.id.numindicat, "field 'numindicat'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.txtTip = Utils.findRequiredViewAsType(source, R.id.txt_tip, "field 'txtTip'", TextView.class);
        // The view is looked up once and then cast, because it serves both as the tvGoto field and
        // as a click target.
        view = Utils.findRequiredView(source, R.id.tv_goto, "field 'tvGoto' and method 'onViewClicked'");
        target.tvGoto = Utils.castView(view, R.id.tv_goto, "field 'tvGoto'", TextView.class);
        tvGotoView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // first one, so a fast double tap does not call onViewClicked twice. The clicked view is
        // passed on, and its id picks the switch branch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_recharge, "field 'txtRecharge' and method 'onViewClicked'");
        target.txtRecharge = Utils.castView(view, R.id.txt_recharge, "field 'txtRecharge'", TextView.class);
        txtRechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
        target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
        // img_backfirst is found only to receive the click and is not stored on the activity.
        view = Utils.findRequiredView(source, R.id.img_backfirst, "method 'onViewClicked'");
        imgBackfirstView = view;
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
        ExchangeGoodsActivity target = this.target;
        // A second unbind throws because target was already cleared. Nulling target first makes
        // the binding stop referencing the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bannerHome = null;
        target.numindicat = null;
        target.tvNum = null;
        target.tvPrice = null;
        target.tvTitle = null;
        target.txtTip = null;
        target.tvGoto = null;
        target.txtRecharge = null;
        target.webView = null;
        target.statusBarView = null;

        // Removing the listeners drops the views' references back to the activity through target.
        tvGotoView.setOnClickListener(null);
        tvGotoView = null;
        txtRechargeView.setOnClickListener(null);
        txtRechargeView = null;
        imgBackfirstView.setOnClickListener(null);
        imgBackfirstView = null;
    }
}
