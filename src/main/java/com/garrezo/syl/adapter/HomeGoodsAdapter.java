/*
 * Binds each HomeListBean.HomeGoodsBean into an item_usedlist goods row with the name, spec text,
 * image, a formatted price and a low-stock label. convert builds both a normal and a gray price
 * with PriceSpannables and picks one by item.status. The status also decides whether the status
 * label, linear_gray, the cart icon and the find-similar link are shown. Taps on the cart and on
 * find-similar are passed on as child clicks.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.HomeListBean;
import com.garrezo.syl.utils.PriceSpannables;

import java.util.List;

public class HomeGoodsAdapter extends BaseQuickAdapter<HomeListBean.HomeGoodsBean, BaseViewHolder> {
    public HomeGoodsAdapter(@Nullable List<HomeListBean.HomeGoodsBean> data) {
        super(R.layout.item_usedlist, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeListBean.HomeGoodsBean item) {
        TextView txtPrice = helper.getView(R.id.txt_price);
        //价格，字体不同颜色
        SpannableString spannableString = PriceSpannables.formatPrice(Double.parseDouble(item.price),mContext,item.specifications_name);
        SpannableString spannableString1 = PriceSpannables.formatGrayPrice(Double.parseDouble(item.price),mContext,item.specifications_name);

        helper.setText(R.id.txt_price,spannableString);
        helper.setText(R.id.txt_name,item.name).setText(R.id.txt_specifications,item.specifications_name_all).addOnClickListener(R.id.img_car).addOnClickListener(R.id.txt_findsimilar);
        //图片
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.item_used_bitmap);
        ImageView goodsImg = helper.getView(R.id.img);
        Glide.with(mContext).load(item.img).apply(requestOptions).into(goodsImg);
        //判断商品状态
        switch (item.status){
            // setGone(id, true) makes the view VISIBLE, and false makes it GONE.
            case 0://正常可购物
                txtPrice.setText(spannableString);//价格
                helper.setGone(R.id.txt_status,false);//已售罄和已下架
                helper.setGone(R.id.linear_gray,false);
                helper.setGone(R.id.img_car,true);//小车
                helper.setGone(R.id.txt_findsimilar,false);//查看相似
                break;
            // Sold out and delisted differ only in the label text: both use the gray price, show
            // the label and linear_gray, hide the cart and show find-similar.
            case 1://已售罄
                txtPrice.setText(spannableString1);//价格
                helper.setGone(R.id.txt_status,true);
                helper.setText(R.id.txt_status,"已售罄");
                helper.setGone(R.id.linear_gray,true);
                helper.setGone(R.id.img_car,false);
                helper.setGone(R.id.txt_findsimilar,true);
                break;
            case 2://已下架
                txtPrice.setText(spannableString1);//价格
                helper.setGone(R.id.txt_status,true);
                helper.setText(R.id.txt_status,"已下架");
                helper.setGone(R.id.linear_gray,true);
                helper.setGone(R.id.img_car,false);
                helper.setGone(R.id.txt_findsimilar,true);
                break;
        }
        //库存判断
        String inventory = item.inventory;//库存
        // A stock of 10 or less shows the label, e.g. inventory "3" gives 仅剩3件; 11 or more hides
        // it. inventory must parse as an int, or the bind throws.
        if(Integer.parseInt(inventory)<=10){
            helper.setText(R.id.txt_one,"仅剩"+item.inventory+"件");
            helper.setGone(R.id.txt_one,true);
        }else{
            helper.setGone(R.id.txt_one,false);
        }
    }


}
