/*
 * Forwards a ButterKnife-bound click to DataModificationsActivity.onViewClicked.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class DataModificationsViewClickListener1 extends DebouncingOnClickListener {
    final DataModificationsActivity_ViewBinding binding;
    final DataModificationsActivity activity;

    DataModificationsViewClickListener1(DataModificationsActivity_ViewBinding binding, DataModificationsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // DebouncingOnClickListener drops quick repeat clicks first; the shared handler then gets
        // the tapped view itself.
        activity.onViewClicked(view);
    }
}
