/*
 * Fills the add-goods form for editing. It parses the response's data section into GoodsDetail,
 * then loads the name, images, description, category, specifications and rich detail into the
 * activity and the static fields it shares with other screens.
 */
package com.garrezo.syl.activity;

import com.google.gson.Gson;
import com.garrezo.syl.bean.GoodsDetail;
import com.garrezo.syl.bean.ImgTrueAdress;
import com.garrezo.syl.bean.MediaUploadBean;
import com.garrezo.syl.bean.SpecificationBean;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

final class GoodsDetailCallback implements Callbacks.ValueCallback {
    final AddGoodsActivity activity;

    GoodsDetailCallback(AddGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        String json = JsonUtils.getData(result.toString());
        GoodsDetail goodsDetail = new Gson().fromJson(json, GoodsDetail.class);
        activity.edtBusinessname.setText(goodsDetail.name);
        // Each existing image URL is added twice: to uploadedImages for submission, and to the
        // adapter as a type-1 tile with no local path.
        for (String img : goodsDetail.img_y) {
            activity.uploadedImages.add(new ImgTrueAdress(null, img));
            activity.adapter.addData(new MediaUploadBean(1, null, img));
        }
        // The type-2 tile goes last so the add-image tile follows the loaded images;
        // MediaItemClickListener opens the picker for this type.
        MediaUploadBean addUploadBean = new MediaUploadBean(2);
        activity.adapter.addData(addUploadBean);
        activity.edtDescrible.setText(goodsDetail.desc);
        activity.txtLabel.setText(goodsDetail.cate_name);
        activity.categoryId = goodsDetail.cate_id;
        if (goodsDetail.specifications_all.size() > 0) {
            for (SpecificationBean specificationBean : goodsDetail.specifications_all) {
                // Entries are appended to the static list, so anything already in it stays.
                AddGoodsActivity.specificationList.add(specificationBean);
            }
            activity.txtSpecifica.setText("已添加");
        }
        if (goodsDetail.specifications.size() > 0) {
            // Here detailList is replaced by the response's own list instead of being appended to.
            AddGoodsActivity.detailList = goodsDetail.specifications;
            activity.txtDetail.setText("已添加");
        }
        MixTrueActivity.content = goodsDetail.detail;
        // The status is set and the label changed whether or not the detail text is empty.
        AddGoodsActivity.pictureTextStatus = 1;
        activity.txtTwdetail.setText("已添加");
    }
}
