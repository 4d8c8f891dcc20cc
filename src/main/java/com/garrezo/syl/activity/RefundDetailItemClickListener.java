/*
 * Handles taps on the refund screen's media grid, where itmeType 1 is an image and itmeType 2 is
 * the add entry. Tapping an image opens ImagePagerActivity with the urls of every item except the
 * last and the tapped index. Tapping the add entry opens the Matisse picker for images or videos,
 * limited so that the grid holds at most nine picked items; its result returns under request code
 * 9527.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.bean.MediaUploadBean;
import com.garrezo.syl.utils.MatisseGlideLoader;
import com.garrezo.syl.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

final class RefundDetailItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final RefundDetailActivity activity;

    RefundDetailItemClickListener(RefundDetailActivity refundDetailActivity) {
        this.activity = refundDetailActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (((MediaUploadBean) baseQuickAdapter.getData().get(i)).itmeType == 1) {
            Intent intent = new Intent(this.activity, ImagePagerActivity.class);
            List arrayList = new ArrayList();
            // The last item is the "add" button, not an image
            for (int i2 = 0; i2 < baseQuickAdapter.getData().size() - 1; i2++) {
                arrayList.add(((MediaUploadBean) baseQuickAdapter.getData().get(i2)).url);
            }
            intent.putExtra("image_urls", (String[]) arrayList.toArray(new String[arrayList.size()]));
            intent.putExtra("image_index", i);
            this.activity.startActivity(intent);
        } else if (((MediaUploadBean) baseQuickAdapter.getData().get(i)).itmeType == 2) {
            // The count includes the add entry, so 10 items means nine images are already there.
            if (baseQuickAdapter.getData().size() >= 10) {
                ToastUtils.show(this.activity, "最多上传9张图片");
                return;
            }
            int screenWidth = this.activity.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
            // Example: three images plus the add entry give a size of 4, so up to 6 more can be
            // picked, reaching nine; thumbnails are sized from a quarter of the screen width, and
            // camera capture uses the app's file provider.
            com.zhihu.matisse.Matisse.from(this.activity).choose(this.activity.isVideo ? com.zhihu.matisse.MimeType.ofVideo() : com.zhihu.matisse.MimeType.ofImage()).maxSelectable(10 - baseQuickAdapter.getData().size()).countable(true).gridExpectedSize(screenWidth / 4).thumbnailScale(0.85f).captureStrategy(new com.zhihu.matisse.internal.entity.CaptureStrategy("com.garrezo.syl.fileprovider")).imageEngine(new MatisseGlideLoader()).capture(true).forResult(9527);
        }
    }
}
