/*
 * Wires the invite screen's views to fields of InviteCourtestyActivity and its clicks to
 * listeners, using ButterKnife's Utils lookups on the given source view. The constructor fills
 * five view fields and attaches three click listeners. Each listener object is given both this
 * binding and the target. unbind reverses all of it. The constructor must run on the UI thread
 * after the layout holding these IDs is inflated, and unbind may run only once.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class InviteCourtestyActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and nulled by unbind; unbind treats a null value here as a second
     * call.
     */
    private InviteCourtestyActivity target;

    /**
     * Kept only so unbind can detach the listener, because the activity has no field for these
     * three clickable views.
     */
    private View backButton;
    private View inviteButton;
    private View ruleButton;

    @UiThread
    public InviteCourtestyActivity_ViewBinding(InviteCourtestyActivity target, View source) {
        this.target = target;

        // Each lookup throws if the ID is missing from source or the view has another type, so a
        // layout without any of these IDs fails at bind time.
        target.vf = Utils.findRequiredViewAsType(source, R.id.vf_flipper, "field 'vf'", ViewFlipper.class);
        target.tvNewreceive = Utils.findRequiredViewAsType(source, R.id.tv_newreceive, "field 'tvNewreceive'", TextView.class);
        target.tvReceive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tvReceive'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source,R.id.recyclerview,"field 'recyclerview'", RecyclerView.class);
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);

        backButton = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        backButton.setOnClickListener(new InviteFirstClickListener(this,target));

        inviteButton = Utils.findRequiredView(source, R.id.tv_invite, "method 'onViewClicked'");
        inviteButton.setOnClickListener(new InviteSecondClickListener(this,target));

        ruleButton = Utils.findRequiredView(source, R.id.tv_rule, "method 'onViewClicked'");
        ruleButton.setOnClickListener(new InviteThirdClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteCourtestyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that any repeated call reaches the exception above.
        this.target = null;

        target.vf = null;
        target.tvNewreceive = null;
        target.tvReceive = null;
        target.recyclerview = null;
        target.srlRefresh = null;

        // Detaching each listener drops the references it holds to this binding and the activity,
        // so the clicked views no longer keep them reachable.
        backButton.setOnClickListener(null);
        backButton = null;
        inviteButton.setOnClickListener(null);
        inviteButton = null;
        ruleButton.setOnClickListener(null);
        ruleButton = null;
    }
}
