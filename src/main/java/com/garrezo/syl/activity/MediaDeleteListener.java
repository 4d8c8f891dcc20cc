/*
 * Handles the delete icon on an image tile. It drops the matching entry from uploadedImages by net
 * URL, then removes the tile from the adapter, keeping the submitted list and the shown list the
 * same.
 */
package com.garrezo.syl.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.ImgTrueAdress;
import com.garrezo.syl.bean.MediaUploadBean;

final class MediaDeleteListener implements BaseQuickAdapter.OnItemChildClickListener {
    final AddGoodsActivity activity;

    MediaDeleteListener(AddGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_delete:
                //删除
                MediaUploadBean uploadBean = (MediaUploadBean) adapter.getData().get(position);
                // Only the first entry with the same URL is removed; the break also ends the
                // for-each loop before the modified list can throw
                // ConcurrentModificationException.
                for (ImgTrueAdress imgTrueAdress : activity.uploadedImages) {
                    if (imgTrueAdress.netUrl.equals(uploadBean.netUrl)) {
                        activity.uploadedImages.remove(imgTrueAdress);
                        break;
                    }
                }
                // The tile is removed even when no uploadedImages entry matched.
                adapter.remove(position);
                break;
        }
    }
}
