/*
 * Removes a picture when its delete icon is tapped. The first entry in the activity's images list
 * with the same netUrl as the tapped row is removed, then the adapter row at that position is
 * removed.
 */
package com.garrezo.syl.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.ImgTrueAdress;
import com.garrezo.syl.bean.MediaUploadBean;

final class TrueEnvironmentDeleteListener implements BaseQuickAdapter.OnItemChildClickListener {
    final TrueEnvironementActivity activity;

    TrueEnvironmentDeleteListener(TrueEnvironementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Taps on other child views of the row are ignored.
        if (view.getId() == R.id.iv_delete) {
            MediaUploadBean item = (MediaUploadBean) baseQuickAdapter.getData().get(position);
            for (ImgTrueAdress address : activity.images) {
                if (address.netUrl.equals(item.netUrl)) {
                    activity.images.remove(address);
                    // Breaking right after remove ends the for-each before its iterator advances
                    // over the changed list, and it means only the first match is removed.
                    break;
                }
            }
            baseQuickAdapter.remove(position);
        }
    }
}
