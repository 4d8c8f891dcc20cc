/*
 * Wires ChangePasswordbActivity's text fields and eye icons to its inflated layout. The
 * constructor finds each view by id, checks its type, assigns it to the activity, and attaches
 * ChangePasswordClickOne to ChangePasswordClickFive to the five clickable views, keeping them
 * here. unbind clears the fields and listeners and may run only once.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class ChangePasswordbActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private com.garrezo.syl.activity.ChangePasswordbActivity target;

    /**
     * These references exist only so unbind can detach the listeners.
     */
    private View viewOldpasswordeye;
    private View viewNewpasswordeye;
    private View viewConfirmpasswordeye;
    private View viewBack;
    private View viewCompleted;

    @UiThread
    public ChangePasswordbActivity_ViewBinding(final ChangePasswordbActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the view is missing from source or has the wrong type.
        target.edtOldpassword = Utils.findRequiredViewAsType(source, R.id.edt_oldpassword, "field 'edtOldpassword'", EditText.class);
        target.edtNewpassword = Utils.findRequiredViewAsType(source, R.id.edt_newpassword, "field 'edtNewpassword'", EditText.class);
        target.edtConfirmpassword = Utils.findRequiredViewAsType(source, R.id.edt_confirmpassword, "field 'edtConfirmpassword'", EditText.class);
        // Each eye icon is both a field and a click target, so it is found as a View, then cast to
        // AppCompatImageView.
        view = Utils.findRequiredView(source, R.id.img_oldpasswordeye, "field 'imgOldpasswordeye' and method 'onViewClicked'");
        target.imgOldpasswordeye = Utils.castView(view, R.id.img_oldpasswordeye, "field 'imgOldpasswordeye'", AppCompatImageView.class);
        viewOldpasswordeye = view;
        view.setOnClickListener(new ChangePasswordClickOne(this, target));
        view = Utils.findRequiredView(source, R.id.img_newpasswordeye, "field 'imgNewpasswordeye' and method 'onViewClicked'");
        target.imgNewpasswordeye = Utils.castView(view, R.id.img_newpasswordeye, "field 'imgNewpasswordeye'", AppCompatImageView.class);
        viewNewpasswordeye = view;
        view.setOnClickListener(new ChangePasswordClickTwo(this, target));
        view = Utils.findRequiredView(source, R.id.img_confirmpasswordeye, "field 'imgConfirmpasswordeye' and method 'onViewClicked'");
        target.imgConfirmpasswordeye = Utils.castView(view, R.id.img_confirmpasswordeye, "field 'imgConfirmpasswordeye'", AppCompatImageView.class);
        viewConfirmpasswordeye = view;
        view.setOnClickListener(new ChangePasswordClickThree(this, target));
        // Back and completed only need click handling, so they get no activity field.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new ChangePasswordClickFour(this, target));
        view = Utils.findRequiredView(source, R.id.txt_completed, "method 'onViewClicked'");
        viewCompleted = view;
        view.setOnClickListener(new ChangePasswordClickFive(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePasswordbActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtOldpassword = null;
        target.edtNewpassword = null;
        target.edtConfirmpassword = null;
        target.imgOldpasswordeye = null;
        target.imgNewpasswordeye = null;
        target.imgConfirmpasswordeye = null;

        // Removing the listeners stops these views keeping the listener objects, and so the
        // activity, reachable.
        viewOldpasswordeye.setOnClickListener(null);
        viewOldpasswordeye = null;
        viewNewpasswordeye.setOnClickListener(null);
        viewNewpasswordeye = null;
        viewConfirmpasswordeye.setOnClickListener(null);
        viewConfirmpasswordeye = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewCompleted.setOnClickListener(null);
        viewCompleted = null;
    }
}
