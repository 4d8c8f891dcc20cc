/*
 * Calls AssetDetailBusinessActivity.onViewClicked on a debounced click. That method takes no view,
 * so every bound view triggers the same action.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class BusinessViewClickListener extends DebouncingOnClickListener
{

    final AssetDetailBusinessActivity_ViewBinding binding;
    final AssetDetailBusinessActivity activity;

    BusinessViewClickListener( AssetDetailBusinessActivity_ViewBinding assetDetailBusinessActivityViewBinding, AssetDetailBusinessActivity assetDetailBusinessActivity )
    {
        binding = assetDetailBusinessActivityViewBinding;
        activity = assetDetailBusinessActivity;
    }

    @Override
    public final void doClick( View view )
    {
        // The clicked view is not passed on.
        activity.onViewClicked();
    }
}
