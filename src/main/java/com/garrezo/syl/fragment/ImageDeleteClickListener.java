/*
 * Removes a picture from the registration image grid when its delete icon is tapped. It also drops
 * the first uploaded-path record whose local path equals the picture's url.
 */
package com.garrezo.syl.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.ImgTrueAdress;
import com.garrezo.syl.bean.MediaUploadBean;

import java.util.Iterator;

final class ImageDeleteClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final BusinessRegisterFragment3 fragment;

    ImageDeleteClickListener(BusinessRegisterFragment3 fragment) {
        this.fragment = fragment;
    }

    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (view.getId() == R.id.iv_delete) {
            MediaUploadBean mediaUploadBean = (MediaUploadBean) baseQuickAdapter.getData().get(i);
            Iterator it = fragment.uploadedImages.iterator();
            Object obj = null;
            // The loop stops at the first match; if nothing matches, obj stays null and only the
            // grid item is removed.
            while (true) {
                if (it.hasNext()) {
                    ImgTrueAdress imgTrueAdress = (ImgTrueAdress) it.next();
                    if (imgTrueAdress.localUrl.equals(mediaUploadBean.url)) {
                        obj = imgTrueAdress;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (obj != null) {
                fragment.uploadedImages.remove(obj);
            }
            // The grid item is removed even when no upload record was found, for example when its
            // upload has not succeeded.
            baseQuickAdapter.remove(i);
        }
    }
}
