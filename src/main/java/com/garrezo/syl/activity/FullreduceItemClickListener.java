package com.garrezo.syl.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.SupplierFullReduce;

/**
 * img_edit opens the entry in AddFullReduceActivity for editing; tv_delete deletes it on the
 * server.
 */
final class FullreduceItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final FullreduceActivity activity;

    FullreduceItemClickListener(FullreduceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SupplierFullReduce.FullReduce fullReduce = (SupplierFullReduce.FullReduce) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.img_edit:
                Intent intent = new Intent(activity, AddFullReduceActivity.class);
                // The "info" extra puts AddFullReduceActivity in edit mode; 206 reloads the list on
                // return.
                intent.putExtra("info", fullReduce);
                activity.startActivityForResult(intent, 206);
                break;
            case R.id.tv_delete:
                FullreduceActivity.deleteFullReduce(activity, fullReduce.id, position);
                break;
        }
    }
}
