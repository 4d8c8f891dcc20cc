/*
 * Handles taps on the registration photo grid. An image cell (itmeType 1) opens a full-screen
 * pager over all grid images, starting at the tapped one. The add cell (itmeType 2) opens the
 * Matisse picker for the remaining slots.
 */
package com.garrezo.syl.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.activity.ImagePagerActivity;
import com.garrezo.syl.bean.MediaUploadBean;
import com.garrezo.syl.utils.MatisseGlideLoader;
import com.garrezo.syl.utils.ToastUtils;
import com.zhihu.matisse.MimeType;

import java.util.ArrayList;

final class ImageItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final BusinessRegisterFragment3 fragment;

    ImageItemClickListener(BusinessRegisterFragment3 fragment) {
        this.fragment = fragment;
    }

    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (((MediaUploadBean) baseQuickAdapter.getData().get(i)).itmeType == 1) {
            Intent intent = new Intent(fragment.getContext(), ImagePagerActivity.class);
            ArrayList arrayList = new ArrayList();
            int index = 0;
            // the last item is the "add" cell, not an image
            while (index < baseQuickAdapter.getData().size() - 1) {
                arrayList.add(((MediaUploadBean) baseQuickAdapter.getData().get(index)).url);
                index++;
            }
            intent.putExtra("image_urls", (String[]) arrayList.toArray(new String[arrayList.size()]));
            // The tapped index i lines up with the url array, because the images sit before the
            // add cell in the same order.
            intent.putExtra("image_index", i);
            fragment.startActivity(intent);
        } else if (((MediaUploadBean) baseQuickAdapter.getData().get(i)).itmeType == 2) {
            // With the add cell counted, 10 items means 9 images are already present, the limit
            // named in the toast.
            if (baseQuickAdapter.getData().size() >= 10) {
                ToastUtils.showToast(fragment.getContext(), "最多上传9张图片");
                return;
            }
            int widthPixels = fragment.getActivity().getApplicationContext().getResources().getDisplayMetrics().widthPixels;
            // maxSelectable is 10 minus the item count, so 4 items (3 images plus the add cell)
            // allow 6 more. videoMode switches the picker to videos, and results come back under
            // request code 9527.
            com.zhihu.matisse.Matisse.from(fragment.getActivity())
                    .choose(fragment.videoMode ? MimeType.ofVideo() : MimeType.ofImage())
                    .maxSelectable(10 - baseQuickAdapter.getData().size()).countable(true).gridExpectedSize(widthPixels / 4).thumbnailScale(0.85f)
                    .captureStrategy(new com.zhihu.matisse.internal.entity.CaptureStrategy("com.garrezo.syl.fileprovider"))
                    .imageEngine(new MatisseGlideLoader()).capture(true).forResult(9527);
        }
    }
}
