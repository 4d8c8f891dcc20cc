/*
 * Shows one image per URL string in item_realenvironment rows, loaded with Glide and with a
 * placeholder drawable while the load runs.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;

import java.util.List;

public class RealEnvironmentAdapter extends BaseQuickAdapter {
    public RealEnvironmentAdapter(@Nullable List data) {
        super(R.layout.item_realenvironment, data);
    }

    @Override
    protected final void convert(BaseViewHolder helper, Object item) {
        // Items must be Strings; anything else throws ClassCastException.
        String url = (String) item;


        // A fresh options object per bind; placeholder() changes it before it is applied.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.item_used_bitmap);
        // Glide binds the request to the ImageView, so a recycled row's earlier load is replaced
        // by this URL.
        Glide.with(mContext).load(url).apply(options).into((ImageView) helper.getView(R.id.img));
    }
}
