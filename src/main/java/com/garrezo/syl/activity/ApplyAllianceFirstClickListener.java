/*
 * Debounced click target for the alliance application form. It hands the tapped view to the
 * activity's onViewClicked, and that method picks the action.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ApplyAllianceFirstClickListener extends DebouncingOnClickListener {
    final ApplyAllianceActivity activity;
    final ApplyAllianceActivity_ViewBinding binding;

    ApplyAllianceFirstClickListener(ApplyAllianceActivity_ViewBinding applyAllianceActivity_ViewBinding, ApplyAllianceActivity applyAllianceActivity) {
        this.binding = applyAllianceActivity_ViewBinding;
        this.activity = applyAllianceActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
