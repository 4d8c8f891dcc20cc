/*
 * Second debounced listener for MemberPrivilegeActivity's binding. It forwards to the same
 * onViewClicked method, so the two listeners act alike and differ only in the view each one is
 * attached to.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MemberPrivilegeSecondClickListener extends DebouncingOnClickListener {
    final MemberPrivilegeActivity_ViewBinding binding;
    final MemberPrivilegeActivity activity;

    MemberPrivilegeSecondClickListener(MemberPrivilegeActivity_ViewBinding binding,MemberPrivilegeActivity activity) {
        this.binding =binding;
        this.activity = activity;
    }


    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
