/*
 * Passes each debounced click and the clicked view to BatchRefundActivity.onViewClicked, which
 * branches on the view.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class BatchRefundSecondClickListener extends DebouncingOnClickListener
{

    final BatchRefundActivity_ViewBinding binding;
    final BatchRefundActivity activity;

    BatchRefundSecondClickListener( BatchRefundActivity_ViewBinding batchRefundActivityViewBinding, BatchRefundActivity batchRefundActivity )
    {
        binding = batchRefundActivityViewBinding;
        activity = batchRefundActivity;
    }

    @Override
    public final void doClick( View view )
    {
        // Skipped by the base class while another debounced click is still being handled.
        activity.onViewClicked( view );
    }
}
