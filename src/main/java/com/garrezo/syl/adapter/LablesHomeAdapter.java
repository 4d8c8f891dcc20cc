/*
 * Binds home-screen category entries: cate_name goes to the label, and img loads through Glide
 * into a square image with a placeholder until it arrives.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.HomeCateBean;
import com.garrezo.syl.utils.DensityUtil;

import java.util.List;

/**
 * 首页分类头像adapter
 */
public class LablesHomeAdapter extends BaseQuickAdapter{

    public LablesHomeAdapter(@Nullable List data) {
        super(R.layout.item_homecate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        HomeCateBean.HomeCate homeCate= (HomeCateBean.HomeCate) item;
        helper.setText(R.id.tv,homeCate.cate_name);

        // Both sides are 56dp converted to pixels, so the decoded bitmap matches the on-screen
        // size at any screen density.
        RequestOptions options = new RequestOptions().override(DensityUtil.dpToPx(mContext,56), DensityUtil.dpToPx(mContext,56));
        options.placeholder(R.mipmap.item_used_bitmap);
        Glide.with(mContext).load(homeCate.img).apply(options).into((ImageView) helper.getView(R.id.img));
    }
}
