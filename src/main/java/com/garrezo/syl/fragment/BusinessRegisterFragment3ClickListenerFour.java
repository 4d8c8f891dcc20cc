/*
 * Forwards a click on a BusinessRegisterFragment3 view to the fragment's onViewClicked, which
 * decides what to do from the view it gets.
 */
package com.garrezo.syl.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class BusinessRegisterFragment3ClickListenerFour extends DebouncingOnClickListener {
    final BusinessRegisterFragment3_ViewBinding binding;
    final BusinessRegisterFragment3 fragment;

    BusinessRegisterFragment3ClickListenerFour(BusinessRegisterFragment3_ViewBinding businessRegisterFragment3_ViewBinding,
                                               BusinessRegisterFragment3 businessRegisterFragment3) {
        this.binding = businessRegisterFragment3_ViewBinding;
        this.fragment = businessRegisterFragment3;
    }

    /**
     * ButterKnife's debouncing base class calls this only for a click that is not dropped as a
     * rapid repeat.
     */
    public final void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
