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
        // Flips isCheck on the clicked item. The shared checkbox is ticked only when every item is ticked.
        if( activity.order.goods_data.get( i ).isCheck )
        {
            activity.order.goods_data.get( i ).isCheck = false;
            activity.checkbox.setChecked( false );
        }
        else
        {
            activity.order.goods_data.get( i ).isCheck = true;
            boolean allChecked = true;
            for( int k = 0; k < activity.order.goods_data.size(); k++ )
            {
                if( !activity.order.goods_data.get( k ).isCheck )
                {
                    allChecked = false;
                    break;
                }
            }
            activity.checkbox.setChecked( allChecked );
        }
    }
}
