/*
 * Binds LoginActivity's layout: nine view fields of the activity are looked up in the source view,
 * and six views get click listeners that each receive this binding and the activity. Views that
 * are both a field and a click target (login, switch login, register) are looked up once, cast to
 * the field type, and also kept here for unbinding. Agreement, privacy and back have no activity
 * field and are held only here. unbind clears all fields and listeners, and a second call throws.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class LoginActivity_ViewBinding implements Unbinder {

    private LoginActivity target;

    private View loginView;// 登录
    private View switchLoginView;// 登录方式的切换
    private View registerView;// 注册
    private View agreementView;// 查看协议
    private View privacyView;// 查看隐私
    private View backView;// 返回

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        target.rgloginBussiness = Utils.findRequiredViewAsType(source, R.id.rglogin_bussiness, "field 'rgloginBussiness'", RadioGroup.class);
        target.txtAccounttype = Utils.findRequiredViewAsType(source, R.id.txt_accounttype, "field 'txtAccounttype'", TextView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.clLogin = Utils.findRequiredViewAsType(source, R.id.cl_login, "field 'clLogin'", ConstraintLayout.class);

        // The description names both the field and the method, so the error for a missing view
        // reports both uses; castView then checks the type against the field.
        View view = Utils.findRequiredView(source, R.id.txt_login, "field 'txtLogin' and method 'onViewClicked'");
        target.txtLogin = Utils.castView(view, R.id.txt_login, "field 'txtLogin'", TextView.class);
        // Same View as target.txtLogin, but kept here because unbind nulls the activity's field
        // before it detaches listeners.
        loginView = view;
        view.setOnClickListener(new LoginFirstClickListener(this,target));

        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.rl_switchlogin, "field 'rlSwitchlogin' and method 'onViewClicked'");
        target.rlSwitchlogin = Utils.castView(view, R.id.rl_switchlogin, "field 'rlSwitchlogin'", RelativeLayout.class);
        switchLoginView = view;
        view.setOnClickListener(new LoginSecondClickListener(this,target));

        view = Utils.findRequiredView(source, R.id.txt_register, "field 'txtRegister' and method 'onViewClicked'");
        target.txtRegister = Utils.castView(view, R.id.txt_register, "field 'txtRegister'", TextView.class);
        registerView = view;
        view.setOnClickListener(new LoginThirdClickListener(this,target));

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);

        // These three views only need a listener, so they are fetched as plain View without a
        // cast.
        agreementView = Utils.findRequiredView(source, R.id.txt_agreement, "method 'onViewClicked'");
        agreementView.setOnClickListener(new LoginFourthClickListener(this,target));

        privacyView = Utils.findRequiredView(source, R.id.txt_privacy, "method 'onViewClicked'");
        privacyView.setOnClickListener(new LoginFifthClickListener(this,target));

        backView = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        backView.setOnClickListener(new LoginSixthClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target first makes a repeated unbind throw instead of clearing twice.
        this.target = null;

        target.rgloginBussiness = null;
        target.txtAccounttype = null;
        target.txtTitle = null;
        target.clLogin = null;
        target.txtLogin = null;
        target.rlTop = null;
        target.rlSwitchlogin = null;
        target.txtRegister = null;
        target.title = null;

        // Removing each listener breaks the chain of references from view to binding to activity
        // that the listeners created.
        loginView.setOnClickListener(null);
        loginView = null;
        switchLoginView.setOnClickListener(null);
        switchLoginView = null;
        registerView.setOnClickListener(null);
        registerView = null;
        agreementView.setOnClickListener(null);
        agreementView = null;
        privacyView.setOnClickListener(null);
        privacyView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
