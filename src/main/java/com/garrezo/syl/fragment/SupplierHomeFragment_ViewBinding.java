/*
 * Connects SupplierHomeFragment's five display fields to views in the inflated layout. It attaches
 * a separate click listener, SupplierHomeClickOne through SupplierHomeClickEight, to each of eight
 * tappable views. Those eight views have no fields in the fragment, so this binding keeps its own
 * references to them. unbind nulls the fragment's fields, detaches all eight listeners and throws
 * if called twice.
 */
package com.garrezo.syl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class SupplierHomeFragment_ViewBinding implements Unbinder {
    private SupplierHomeFragment target;

    /**
     * Held only by this binding, since the fragment declares no field for these views; unbind
     * needs them to remove the listeners.
     */
    private View shopManageView;
    private View orderManageView;
    private View moneyManageView;
    private View storeManageView;
    private View messageView;
    private View orderNumView;
    private View turnoverTodayView;
    private View stockManageView;

    @UiThread
    public SupplierHomeFragment_ViewBinding(final SupplierHomeFragment target, View source) {
        this.target = target;

        View view;
        target.txtOrdernum = Utils.findRequiredViewAsType(source, R.id.txt_ordernum, "field 'txtOrdernum'", TextView.class);
        target.txtTurnover = Utils.findRequiredViewAsType(source, R.id.txt_turnover, "field 'txtTurnover'", TextView.class);
        target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", TextView.class);
        // Found without a type cast, so the status bar placeholder may be any kind of View.
        target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
        target.txtFlow = Utils.findRequiredViewAsType(source, R.id.txt_flow, "field 'txtFlow'", TextView.class);
        // Only the method is named in the description, because no fragment field receives this
        // view.
        view = Utils.findRequiredView(source, R.id.txt_shopmanage, "method 'onViewClicked'");
        shopManageView = view;
        view.setOnClickListener(new SupplierHomeClickOne(this, target));
        view = Utils.findRequiredView(source, R.id.txt_ordermanage, "method 'onViewClicked'");
        orderManageView = view;
        view.setOnClickListener(new SupplierHomeClickTwo(this, target));
        view = Utils.findRequiredView(source, R.id.txt_moneymanage, "method 'onViewClicked'");
        moneyManageView = view;
        view.setOnClickListener(new SupplierHomeClickThree(this, target));
        view = Utils.findRequiredView(source, R.id.txt_storemanage, "method 'onViewClicked'");
        storeManageView = view;
        view.setOnClickListener(new SupplierHomeClickFour(this, target));
        view = Utils.findRequiredView(source, R.id.img_message, "method 'onViewClicked'");
        messageView = view;
        view.setOnClickListener(new SupplierHomeClickFive(this, target));
        view = Utils.findRequiredView(source, R.id.ll_ordernum, "method 'onViewClicked'");
        orderNumView = view;
        view.setOnClickListener(new SupplierHomeClickSix(this, target));
        view = Utils.findRequiredView(source, R.id.ll_turnovertoday, "method 'onViewClicked'");
        turnoverTodayView = view;
        view.setOnClickListener(new SupplierHomeClickSeven(this, target));
        view = Utils.findRequiredView(source, R.id.txt_stockmanage, "method 'onViewClicked'");
        stockManageView = view;
        view.setOnClickListener(new SupplierHomeClickEight(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SupplierHomeFragment target = this.target;
        // A second unbind throws here, since the first call nulls target just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtOrdernum = null;
        target.txtTurnover = null;
        target.tvMessageNum = null;
        target.statusBarView = null;
        target.txtFlow = null;

        // Listener removal happens after the fields are cleared and uses this class's own
        // references, which is why the constructor stored them.
        shopManageView.setOnClickListener(null);
        shopManageView = null;
        orderManageView.setOnClickListener(null);
        orderManageView = null;
        moneyManageView.setOnClickListener(null);
        moneyManageView = null;
        storeManageView.setOnClickListener(null);
        storeManageView = null;
        messageView.setOnClickListener(null);
        messageView = null;
        orderNumView.setOnClickListener(null);
        orderNumView = null;
        turnoverTodayView.setOnClickListener(null);
        turnoverTodayView = null;
        stockManageView.setOnClickListener(null);
        stockManageView = null;
    }
}
