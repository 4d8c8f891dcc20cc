package com.garrezo.syl.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.bean.MediaUploadBean;
import com.garrezo.syl.utils.MatisseGlideLoader;
import com.garrezo.syl.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Tapping an image opens the full-screen viewer. Tapping the add tile opens the picker.
 */
final class RefundDetailItemClickListener implements BaseQuickAdapter.c_2 {
    final RefundDetailActivity activity;

    RefundDetailItemClickListener(RefundDetailActivity refundDetailActivity) {
        this.activity = refundDetailActivity;
    }

    @Override
    public final void a(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (((MediaUploadBean) baseQuickAdapter.e().get(i)).itmeType == 1) {
            Intent intent = new Intent(this.activity, ImagePagerActivity.class);
            List arrayList = new ArrayList();
            // The last item is the "add" button, not an image
            for (int i2 = 0; i2 < baseQuickAdapter.e().size() - 1; i2++) {
                arrayList.add(((MediaUploadBean) baseQuickAdapter.e().get(i2)).url);
            }
            intent.putExtra("image_urls", (String[]) arrayList.toArray(new String[arrayList.size()]));
            // An image tile always sits before the add tile, so index i is valid in the url array.
            intent.putExtra("image_index", i);
            this.activity.startActivity(intent);
        } else if (((MediaUploadBean) baseQuickAdapter.e().get(i)).itmeType == 2) {
            // 9 images plus the add tile make 10 rows, so a tenth image is refused.
            if (baseQuickAdapter.e().size() >= 10) {
                ToastUtils.show(this.activity, "最多上传9张图片");
                return;
            }
            // The picker gets a quarter of this width, e.g. 1080 px gives 270.
            int screenWidth = this.activity.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
            // The pick limit is 10 minus the row count. For example, 2 images plus the add tile
            // allow 7 more. 9527 must match the request code in onActivityResult.
            com.zhihu.matisse.a_2.a(this.activity).a(this.activity.isVideo ? com.zhihu.matisse.b_2.ofVideo() : com.zhihu.matisse.b_2.ofImage()).a(10 - baseQuickAdapter.e().size()).a().b(screenWidth / 4).c().a(new com.zhihu.matisse.internal.entity.b_2("com.garrezo.syl.fileprovider")).a(new MatisseGlideLoader()).b().c(9527);
        }
    }
}
