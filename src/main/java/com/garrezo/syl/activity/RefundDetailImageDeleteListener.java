/*
 * Removes an image from the refund screen when its delete icon is tapped: the uploaded entry in
 * imageList whose local path matches the item's url is dropped, then the item itself is removed
 * from the adapter.
 */
package com.garrezo.syl.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.ImgTrueAdress;
import com.garrezo.syl.bean.MediaUploadBean;

final class RefundDetailImageDeleteListener implements BaseQuickAdapter.OnItemChildClickListener {
    final RefundDetailActivity activity;

    RefundDetailImageDeleteListener(RefundDetailActivity refundDetailActivity) {
        this.activity = refundDetailActivity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Taps on any other child view of the item are ignored.
        if (view.getId() == R.id.iv_delete) {
            MediaUploadBean mediaUploadBean = (MediaUploadBean) baseQuickAdapter.getData().get(i);
            int i2 = 0;
            while (true) {
                int i3 = i2;
                if (i3 < this.activity.imageList.size()) {
                    // Only the first match is removed; if the image never finished uploading there
                    // is no match, and only the adapter item is removed.
                    if (((ImgTrueAdress) this.activity.imageList.get(i3)).localUrl.equals(mediaUploadBean.url)) {
                        this.activity.imageList.remove(this.activity.imageList.get(i3));
                        break;
                    }
                    i2 = i3 + 1;
                } else {
                    break;
                }
            }
            baseQuickAdapter.remove(i);
        }
    }
}
