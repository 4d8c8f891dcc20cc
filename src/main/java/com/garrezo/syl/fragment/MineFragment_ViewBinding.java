/*
 * Connects MineFragment's view fields to views in an inflated layout and attaches a click listener
 * to twenty views, then undoes all of it in unbind. The constructor searches the source view by id
 * through Butter Knife's Utils, which throws when a required view is missing or has the wrong
 * type; the description string names the field or method for that error. Views that take clicks
 * are also kept in the private view fields, because unbind needs them to remove their listeners.
 * unbind may run only once after construction; a second call throws IllegalStateException.
 */
package com.garrezo.syl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields this binding fills; unbind sets it to null, and a null here marks
     * the binding as already cleared.
     */
    private MineFragment target;

    /**
     * Each of these holds a view that got a click listener in the constructor, so unbind can
     * remove that listener even for views the fragment keeps no field for.
     */
    private View viewTxtName;
    private View viewTxtSupplychain;
    private View viewLlArrears;
    private View viewImgSetting;
    private View viewImgMessage;
    private View viewTxtChangeshop;
    private View viewTxtOrder;
    private View viewTxtAboutus;
    private View viewTxtTobepaid;
    private View viewTxtTobedelivered;
    private View viewTxtTobereceived;
    private View viewTxtCompleted;
    private View viewLlBalance;
    private View viewLlIntegral;
    private View viewRlOpen;
    private View viewTxtTicket;
    private View viewTxtShop;
    private View viewImgTobusiness;
    private View viewTxtServiecefill;
    private View viewTxtApplyto;

    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // Reused as a temporary for every view that needs both a lookup and a listener.
        View view;
        // Views with no click handler are found and type-checked in one call.
        target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", AppCompatImageView.class);
        target.tvTobepaidNum = Utils.findRequiredViewAsType(source, R.id.tv_tobepaid_num, "field 'tvTobepaidNum'", TextView.class);
        target.tvTobedeliveredNum = Utils.findRequiredViewAsType(source, R.id.tv_tobedelivered_num, "field 'tvTobedeliveredNum'", TextView.class);
        target.tvTobereceivedNum = Utils.findRequiredViewAsType(source, R.id.tv_tobereceived_num, "field 'tvTobereceivedNum'", TextView.class);
        target.tvCompletedNum = Utils.findRequiredViewAsType(source, R.id.tv_completed_num, "field 'tvCompletedNum'", TextView.class);
        // A view that is both a fragment field and a click target is looked up once and then cast,
        // so one instance serves the field, the private reference and the listener; the
        // description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.txt_name, "field 'txtName' and method 'onViewClicked'");
        target.txtName = Utils.castView(view, R.id.txt_name, "field 'txtName'", TextView.class);
        viewTxtName = view;
        // Every listener is built with this binding and the fragment.
        view.setOnClickListener(new MineViewClickListener1(this,target));
        view = Utils.findRequiredView(source, R.id.txt_supplychain, "field 'txtSupplychain' and method 'onViewClicked'");
        target.txtSupplychain = Utils.castView(view, R.id.txt_supplychain, "field 'txtSupplychain'", TextView.class);
        viewTxtSupplychain = view;
        view.setOnClickListener(new MineViewClickListener(this,target));
        target.txtBalance = Utils.findRequiredViewAsType(source, R.id.txt_balance, "field 'txtBalance'", TextView.class);
        target.txtIntegral = Utils.findRequiredViewAsType(source, R.id.txt_integral, "field 'txtIntegral'", TextView.class);
        target.txtArrears = Utils.findRequiredViewAsType(source, R.id.txt_arrears, "field 'txtArrears'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_arrears, "field 'llArrears' and method 'onViewClicked'");
        target.llArrears = Utils.castView(view, R.id.ll_arrears, "field 'llArrears'", LinearLayout.class);
        viewLlArrears = view;
        view.setOnClickListener(new MineViewClickListenerThree(this,target));
        target.imgMember = Utils.findRequiredViewAsType(source, R.id.img_member, "field 'imgMember'", AppCompatImageView.class);
        target.tvMemberinfo = Utils.findRequiredViewAsType(source, R.id.tv_memberinfo, "field 'tvMemberinfo'", TextView.class);
        target.tvMemberopen = Utils.findRequiredViewAsType(source, R.id.tv_memberopen, "field 'tvMemberopen'", TextView.class);
        // statusBarView is stored as a plain View, so no cast or type check is done for it.
        target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
        // From here on the views are bound only for clicks: the fragment gets no field, and only
        // the private reference below keeps them reachable.
        view = Utils.findRequiredView(source, R.id.img_setting, "method 'onViewClicked'");
        viewImgSetting = view;
        view.setOnClickListener(new MineViewClickListenerFour(this,target));
        view = Utils.findRequiredView(source, R.id.img_message, "method 'onViewClicked'");
        viewImgMessage = view;
        view.setOnClickListener(new MineViewClickListenerFive(this,target));
        view = Utils.findRequiredView(source, R.id.txt_changeshop, "method 'onViewClicked'");
        viewTxtChangeshop = view;
        view.setOnClickListener(new MineViewClickListenerSix(this,target));
        view = Utils.findRequiredView(source, R.id.txt_order, "method 'onViewClicked'");
        viewTxtOrder = view;
        view.setOnClickListener(new MineViewClickListenerSeven(this,target));
        view = Utils.findRequiredView(source, R.id.txt_aboutus, "method 'onViewClicked'");
        viewTxtAboutus = view;
        view.setOnClickListener(new MineViewClickListenerEight(this,target));
        view = Utils.findRequiredView(source, R.id.txt_tobepaid, "method 'onViewClicked'");
        viewTxtTobepaid = view;
        view.setOnClickListener(new MineViewClickListenerNine(this,target));
        view = Utils.findRequiredView(source, R.id.txt_tobedelivered, "method 'onViewClicked'");
        viewTxtTobedelivered = view;
        view.setOnClickListener(new MineViewClickListener2(this,target));
        view = Utils.findRequiredView(source, R.id.txt_tobereceived, "method 'onViewClicked'");
        viewTxtTobereceived = view;
        view.setOnClickListener(new MineViewClickListener3(this,target));
        view = Utils.findRequiredView(source, R.id.txt_completed, "method 'onViewClicked'");
        viewTxtCompleted = view;
        view.setOnClickListener(new MineViewClickListener4(this,target));
        view = Utils.findRequiredView(source, R.id.ll_balance, "method 'onViewClicked'");
        viewLlBalance = view;
        view.setOnClickListener(new MineViewClickListener5(this,target));
        view = Utils.findRequiredView(source, R.id.ll_integral, "method 'onViewClicked'");
        viewLlIntegral = view;
        view.setOnClickListener(new MineViewClickListener6(this,target));
        view = Utils.findRequiredView(source, R.id.rl_open, "method 'onViewClicked'");
        viewRlOpen = view;
        view.setOnClickListener(new MineViewClickListener7(this,target));
        view = Utils.findRequiredView(source, R.id.txt_ticket, "method 'onViewClicked'");
        viewTxtTicket = view;
        view.setOnClickListener(new MineViewClickListener8(this,target));
        view = Utils.findRequiredView(source, R.id.txt_shop, "method 'onViewClicked'");
        viewTxtShop = view;
        view.setOnClickListener(new MineViewClickListener9(this,target));
        view = Utils.findRequiredView(source, R.id.img_tobusiness, "method 'onViewClicked'");
        viewImgTobusiness = view;
        view.setOnClickListener(new MineViewClickListener10(this,target));
        view = Utils.findRequiredView(source, R.id.txt_serviecefill, "method 'onViewClicked'");
        viewTxtServiecefill = view;
        view.setOnClickListener(new MineViewClickListener11(this,target));
        view = Utils.findRequiredView(source, R.id.txt_applyto, "method 'onViewClicked'");
        viewTxtApplyto = view;
        view.setOnClickListener(new MineViewClickListenerTwo(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled before anything else, so any
        // later call to unbind reaches the throw.
        MineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields drops its references into the view hierarchy once the
        // binding is cleared.
        target.imgHeader = null;
        target.tvTobepaidNum = null;
        target.tvTobedeliveredNum = null;
        target.tvTobereceivedNum = null;
        target.tvCompletedNum = null;
        target.txtName = null;
        target.txtSupplychain = null;
        target.txtBalance = null;
        target.txtIntegral = null;
        target.txtArrears = null;
        target.llArrears = null;
        target.imgMember = null;
        target.tvMemberinfo = null;
        target.tvMemberopen = null;
        target.statusBarView = null;

        // Each listener is detached before its reference is dropped, so the views stop holding
        // listener objects that were built with this binding and the fragment.
        viewTxtName.setOnClickListener(null);
        viewTxtName = null;
        viewTxtSupplychain.setOnClickListener(null);
        viewTxtSupplychain = null;
        viewLlArrears.setOnClickListener(null);
        viewLlArrears = null;
        viewImgSetting.setOnClickListener(null);
        viewImgSetting = null;
        viewImgMessage.setOnClickListener(null);
        viewImgMessage = null;
        viewTxtChangeshop.setOnClickListener(null);
        viewTxtChangeshop = null;
        viewTxtOrder.setOnClickListener(null);
        viewTxtOrder = null;
        viewTxtAboutus.setOnClickListener(null);
        viewTxtAboutus = null;
        viewTxtTobepaid.setOnClickListener(null);
        viewTxtTobepaid = null;
        viewTxtTobedelivered.setOnClickListener(null);
        viewTxtTobedelivered = null;
        viewTxtTobereceived.setOnClickListener(null);
        viewTxtTobereceived = null;
        viewTxtCompleted.setOnClickListener(null);
        viewTxtCompleted = null;
        viewLlBalance.setOnClickListener(null);
        viewLlBalance = null;
        viewLlIntegral.setOnClickListener(null);
        viewLlIntegral = null;
        viewRlOpen.setOnClickListener(null);
        viewRlOpen = null;
        viewTxtTicket.setOnClickListener(null);
        viewTxtTicket = null;
        viewTxtShop.setOnClickListener(null);
        viewTxtShop = null;
        viewImgTobusiness.setOnClickListener(null);
        viewImgTobusiness = null;
        viewTxtServiecefill.setOnClickListener(null);
        viewTxtServiecefill = null;
        viewTxtApplyto.setOnClickListener(null);
        viewTxtApplyto = null;
    }
}
