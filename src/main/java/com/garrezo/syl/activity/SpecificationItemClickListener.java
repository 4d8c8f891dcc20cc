/*
 * Opens AddSpecificationActivity to edit a tapped specification row. The row object goes in the
 * intent under "info", the editor's result comes back under request code 102, and the row index is
 * kept on the activity.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;

final class SpecificationItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final SpecificationListActivity target;

    SpecificationItemClickListener(SpecificationListActivity specificationListActivity) {
        this.target = specificationListActivity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int posit) {
        Intent intent = new Intent(this.target, AddSpecificationActivity.class);
        // The data item is cast to Serializable so it can travel in the intent; the cast throws
        // ClassCastException if the item type does not implement it.
        intent.putExtra("info", (Serializable) this.target.adapter.getData().get(posit));
        this.target.startActivityForResult(intent, 102);
        // The result for request 102 is delivered later on the main thread, so setting position
        // after the launch still happens before that result arrives.
        this.target.position = posit;
    }
}
