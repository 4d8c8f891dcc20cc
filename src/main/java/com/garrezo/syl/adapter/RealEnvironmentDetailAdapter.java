/*
 * Shows one image per URL string in item_realenvironmentdetail rows, cropped to rounded corners by
 * a Glide transformation and with a placeholder drawable during loading.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.utils.DensityUtil;

import java.util.List;

public class RealEnvironmentDetailAdapter extends BaseQuickAdapter {
    public RealEnvironmentDetailAdapter(@Nullable List data) {
        super(R.layout.item_realenvironmentdetail, data);
    }

    @Override
    protected final void convert(BaseViewHolder helper, Object item) {
        // Items must be Strings or the cast throws.
        String url = (String) item;

        // DensityUtil.dp2px is called with 8, and its result is passed to RoundedCorners, which
        // takes a radius in pixels.
        int radius = DensityUtil.dp2px(mContext, 8);
        // The rounding is a bitmap transformation, so it is applied to the decoded image itself,
        // not drawn by the ImageView.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(radius));
        options.placeholder(R.mipmap.item_used_bitmap);
        Glide.with(mContext).load(url).apply(options).into((ImageView) helper.getView(R.id.img));
    }
}
