/*
 * Binds each BusinessHomeBean.SupplierGoods into a supplier card: name, minimum order, delivery
 * fee, free-delivery threshold, distance, logo, and a horizontal strip of full-reduction texts.
 * The only constructor is protected and passes null, so the adapter is created only from this
 * package or a subclass. It starts with an empty list until data is supplied.
 */
package com.garrezo.syl.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.BusinessHomeBean;
import com.garrezo.syl.utils.DensityUtil;

/**
 * 描述：商铺
 */

public class HomeSupplierAdapter extends BaseQuickAdapter<BusinessHomeBean.SupplierGoods, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, BusinessHomeBean.SupplierGoods item) {
        // The Spanned is joined into the price strings by concatenation, which uses its plain text
        // and drops any styling.
        Spanned spanned = Html.fromHtml("&yen");
        helper.setText(R.id.txt_nickname,item.nickname).setText(R.id.txt_delivery,"起送 "+spanned+item.initial_delivery_price).setText(R.id.txt_distributionfee,"配送费 "+spanned+item.distribution_fee)
                .setText(R.id.txt_fullreduce,"满"+item.full_distribution+"减配送费").setText(R.id.txt_distance,item.distance);
        //加载图片
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.logo) ;
        // The logo is decoded at 60dp square converted to pixels, so the bitmap size follows
        // screen density.
        requestOptions.override(DensityUtil.dp2px(mContext,60),DensityUtil.dp2px(mContext,60));
        ImageView imageView = helper.getView(R.id.img);
        Glide.with(mContext).load(item.logo).apply(requestOptions).into(imageView);
        RecyclerView recyclerView = helper.getView(R.id.recycler_reduce);
        //满减
        HomeFullreduceAdapter homeFullreduceAdapter = new HomeFullreduceAdapter(item.full_reduction);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(homeFullreduceAdapter);
    }

    protected HomeSupplierAdapter() {
        super(null);
    }

}
