package com.garrezo.syl.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Toggles the check state of the clicked goods item.
 */
final class BatchRefundItemClickListener implements BaseQuickAdapter.OnItemChildClickListener
{

    final BatchRefundActivity activity;

    BatchRefundItemClickListener( BatchRefundActivity batchRefundActivity )
    {
        activity = batchRefundActivity;
    }

    @Override
    public final void onItemChildClick( BaseQuickAdapter adapter, View view, int i )
    {
        // Flips isCheck on the clicked item. The shared checkbox follows that item's new state,
        // whatever the other items hold.
        if( activity.order.goods_data.get( i ).isCheck )
        {
            activity.order.goods_data.get( i ).isCheck = false;
            activity.checkbox.setChecked( false );
        }
        else
        {
            activity.order.goods_data.get( i ).isCheck = true;
            activity.checkbox.setChecked( true );
        }
    }
}
