/*
 * Handles taps on the environment picture grid. A picture item (itmeType 1) opens
 * ImagePagerActivity over every image in the activity's list. The add item (itmeType 2) starts
 * Matisse image picking, capped so the grid holds at most nine pictures plus the add item.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.bean.MediaUploadBean;
import com.garrezo.syl.utils.MatisseGlideLoader;
import com.garrezo.syl.utils.ToastUtils;
import com.zhihu.matisse.MimeType;

import java.util.ArrayList;

final class TrueEnvironmentItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final TrueEnvironementActivity activity;

    TrueEnvironmentItemClickListener(TrueEnvironementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        MediaUploadBean item = (MediaUploadBean) baseQuickAdapter.getData().get(position);
        if (item.itmeType == 1) {
            Intent intent = new Intent(activity, ImagePagerActivity.class);
            ArrayList<String> list = new ArrayList<>();
            // The pager gets one address per entry of activity.images, built from its netUrl, and
            // starts at the tapped grid position.
            for (int i = 0; i < activity.images.size(); i++) {
                list.add("https://img.storefront.example/Uploads/" + activity.images.get(i).netUrl);
            }
            intent.putExtra("image_urls", list.toArray(new String[list.size()]));
            intent.putExtra("image_index", position);
            activity.startActivity(intent);
        } else if (((MediaUploadBean) baseQuickAdapter.getData().get(position)).itmeType == 2) {
            // The list holds the "add" item as well, so 10 entries mean 9 pictures.
            if (baseQuickAdapter.getData().size() >= 10) {
                ToastUtils.show(activity, "最多上传9张图片");
                return;
            }
            int i = activity.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
            // maxSelectable is 10 minus the row count: with 4 rows, 3 pictures plus the add item,
            // up to 6 more can be picked, reaching 9. Grid cells are a quarter of the screen
            // width, the camera is offered, and picks return with request code 9527.
            com.zhihu.matisse.Matisse.from(activity).choose(MimeType.ofImage()).maxSelectable(10 - baseQuickAdapter.getData().size()).countable(true)
                    .gridExpectedSize(i / 4).thumbnailScale(0.85f).captureStrategy(new com.zhihu.matisse.internal.entity.CaptureStrategy("com.garrezo.syl.fileprovider"))
                    .imageEngine(new MatisseGlideLoader()).capture(true).forResult(9527);
        }
    }
}
