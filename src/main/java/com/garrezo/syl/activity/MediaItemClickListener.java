/*
 * Handles taps on image-list tiles. A tap on a type-2 add tile opens the Matisse picker, allowing
 * only as many picks as the list has room for; a tap on a type-1 image tile returns early when an
 * upload is pending.
 */
package com.garrezo.syl.activity;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.bean.MediaUploadBean;
import com.garrezo.syl.utils.MatisseGlideLoader;
import com.garrezo.syl.utils.ToastUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

final class MediaItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final AddGoodsActivity activity;

    MediaItemClickListener(AddGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        if ((((MediaUploadBean) adapter.getData().get(position)).itmeType == 1)) {
            if (activity.uploadPending) {
                return;
            }
        } else if (((MediaUploadBean) adapter.getData().get(position)).itmeType == 2) {
            //添加图片
            int maxSelect = 10;
            // The size counts every tile, the add tile included. Nine images plus the add tile
            // make 10, which matches the nine-image toast; with 4 images the size is 5, so up to
            // 10 - 5 = 5 may be picked.
            if (adapter.getData().size() < maxSelect) {
                final Resources resources = activity.getApplicationContext().getResources();
                DisplayMetrics metrics = resources.getDisplayMetrics();
                // The expected grid cell is a quarter of the screen width, for example 270 px on a
                // 1080 px screen.
                int displayWidth = metrics.widthPixels;
                // The result comes back to the activity's onActivityResult under request code
                // 9527; capture is on and uses the listed FileProvider authority.
                Matisse.from(activity)
                        .choose(activity.uploadPending ? MimeType.ofVideo() : MimeType.ofImage())
                        .maxSelectable(maxSelect - adapter.getData().size())
                        .countable(true).gridExpectedSize(displayWidth / 4)
                        .thumbnailScale(0.85f).captureStrategy(new CaptureStrategy("com.garrezo.syl.fileprovider")).imageEngine(new MatisseGlideLoader()).capture(true).forResult(9527);
            } else {
                ToastUtils.show(activity, "最多上传9张图片");
            }
        }

    }
}
