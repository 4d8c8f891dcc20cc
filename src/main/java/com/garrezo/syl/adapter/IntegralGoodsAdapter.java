/*
 * Binds each VcoinGoodsList.VcionGoods into an item_integralexchange card with an image, the goods
 * name, its integral price and the exchanged count. Glide loads the image with a rounded-corner
 * transformation, full disk caching, and one placeholder used both while loading and on error.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.VcoinGoodsList;
import com.garrezo.syl.utils.DensityUtil;
import com.garrezo.syl.utils.RoundedCornersTransformation;

import java.util.List;

/**
 * 描述：积分商城的商品
 */

public class IntegralGoodsAdapter extends BaseQuickAdapter<VcoinGoodsList.VcionGoods, BaseViewHolder> {

    public IntegralGoodsAdapter(@Nullable List<VcoinGoodsList.VcionGoods> data) {
        super(R.layout.item_integralexchange, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, VcoinGoodsList.VcionGoods item) {
        ImageView imgGoods = helper.getView(R.id.img_video);
        // A new transformation is built on every bind, with an 8dp radius converted to pixels for
        // the screen density.
        RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(mContext, DensityUtil.dp2px(mContext,8));//圆角
        roundedCornersTransformation.setBottomCornersOnly();
        // dontAnimate makes Glide swap the placeholder for the image without a fade.
        RequestOptions requestOptions = new RequestOptions().transform(roundedCornersTransformation).placeholder(R.mipmap.item_used_bitmap).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).error(R.mipmap.item_used_bitmap).dontAnimate();
        Glide.with(mContext).load(item.images).apply(requestOptions).into(imgGoods);
        // E.g. integral_price 500 and sale_num 12 show 500积分 and 已兑换12件.
        helper.setText(R.id.tv_name,item.name).setText(R.id.tv_integral,item.integral_price+"积分").setText(R.id.tv_num,"已兑换"+item.sale_num+"件");
    }
}
