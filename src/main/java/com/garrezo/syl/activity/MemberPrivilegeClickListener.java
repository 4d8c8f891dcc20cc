/*
 * Debounced ButterKnife click handler for MemberPrivilegeActivity_ViewBinding that passes the
 * tapped view to the activity's onViewClicked, and taps that come too soon after the previous one
 * are ignored.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MemberPrivilegeClickListener extends DebouncingOnClickListener {
    final MemberPrivilegeActivity_ViewBinding binding;
    final MemberPrivilegeActivity activity;

    MemberPrivilegeClickListener(MemberPrivilegeActivity_ViewBinding binding,MemberPrivilegeActivity activity) {
        this.binding =binding;
        this.activity = activity;
    }


    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
