/*
 * Forwards a debounced click on the agreement screen to the no-argument onViewClicked, so the
 * handler acts the same whichever bound view was pressed.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AgreementClickListener extends DebouncingOnClickListener {
    final AgreementActivity activity;
    final AgreementActivity_ViewBinding binding;

    AgreementClickListener(AgreementActivity_ViewBinding agreementActivity_ViewBinding, AgreementActivity agreementActivity) {
        this.binding = agreementActivity_ViewBinding;
        this.activity = agreementActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked();
    }
}
