/*
 * Sends a debounced click on the add-person screen to onViewClicked. Unlike most listeners here it
 * drops the view, so that handler cannot tell which control was tapped.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AddPersonClickListener extends DebouncingOnClickListener {
    final AddPersonActivity activity;
    final AddPersonActivity_ViewBinding binding;

    AddPersonClickListener(AddPersonActivity_ViewBinding addPersonActivity_ViewBinding, AddPersonActivity addPersonActivity) {
        this.binding = addPersonActivity_ViewBinding;
        this.activity = addPersonActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked();
    }
}
