/*
 * Turns a debounced click into a call to AssetDetailActivity.onViewClicked, which takes no
 * arguments.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AssetDetailViewClickListener extends DebouncingOnClickListener
{

    final AssetDetailActivity_ViewBinding binding;
    final AssetDetailActivity activity;

    AssetDetailViewClickListener( AssetDetailActivity_ViewBinding assetDetailActivityViewBinding, AssetDetailActivity assetDetailActivity )
    {
        binding = assetDetailActivityViewBinding;
        activity = assetDetailActivity;
    }

    @Override
    public final void doClick( View view )
    {
        // The view is not passed on, so every view bound to this listener leads to the same
        // action.
        activity.onViewClicked();
    }
}
