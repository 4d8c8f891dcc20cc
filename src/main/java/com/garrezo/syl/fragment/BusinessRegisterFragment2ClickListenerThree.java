/*
 * Forwards a click on a BusinessRegisterFragment2 view to the fragment's onViewClicked, which
 * decides what to do from the view it gets.
 */
package com.garrezo.syl.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class BusinessRegisterFragment2ClickListenerThree extends DebouncingOnClickListener {
    final BusinessRegisterFragment2_ViewBinding binding;
    final BusinessRegisterFragment2 fragment;

    BusinessRegisterFragment2ClickListenerThree(BusinessRegisterFragment2_ViewBinding businessRegisterFragment2_ViewBinding,
                                                BusinessRegisterFragment2 businessRegisterFragment2) {
        this.binding = businessRegisterFragment2_ViewBinding;
        this.fragment = businessRegisterFragment2;
    }

    /**
     * ButterKnife's debouncing base class calls this only for a click that is not dropped as a
     * rapid repeat.
     */
    public final void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
