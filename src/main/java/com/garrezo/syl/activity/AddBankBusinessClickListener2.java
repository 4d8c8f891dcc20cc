/*
 * Forwards clicks from a view wired by AddBanckBusinessActivity_ViewBinding to
 * AddBanckBusinessActivity.onViewClicked, and ButterKnife's DebouncingOnClickListener drops rapid
 * repeat clicks before doClick runs.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AddBankBusinessClickListener2 extends DebouncingOnClickListener {
    final AddBanckBusinessActivity_ViewBinding binding;
    final AddBanckBusinessActivity activity;

    AddBankBusinessClickListener2(AddBanckBusinessActivity_ViewBinding binding,AddBanckBusinessActivity activity) {
        this.binding =binding;
        this.activity = activity;
    }


    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
