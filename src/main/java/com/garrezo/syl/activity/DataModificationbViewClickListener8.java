/*
 * Forwards a ButterKnife-bound click to DataModificationbActivity.onViewClicked.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class DataModificationbViewClickListener8 extends DebouncingOnClickListener {
    final DataModificationbActivity_ViewBinding binding;
    final DataModificationbActivity activity;

    DataModificationbViewClickListener8(DataModificationbActivity_ViewBinding binding, DataModificationbActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // The base class debounces clicks first; the activity's shared handler receives the tapped
        // view.
        activity.onViewClicked(view);
    }
}
