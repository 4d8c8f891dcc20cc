/*
 * Binds one shopping-cart goods row per item. The image loads with rounded corners, and the
 * checkbox follows is_checked. status switches the row between a buyable layout with quantity
 * controls and an unavailable layout with a gray overlay, a status label and a find-similar
 * button. Taps on the add, reduce and find-similar views are registered as child clicks, so the
 * screen that hosts the adapter handles quantity changes and searches through BaseQuickAdapter's
 * child-click callback.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.HomeCartListBean;
import com.garrezo.syl.utils.DensityUtil;

import java.util.List;

public class ItemCartListAdapter extends BaseQuickAdapter{

    public ItemCartListAdapter(@Nullable List data) {
        super(R.layout.item_cart, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every list item must be this goods type; any other object makes the cast throw.
        HomeCartListBean.HomeCartBean.Supplier.Good goods= (HomeCartListBean.HomeCartBean.Supplier.Good) item;
        CheckBox checkBox=helper.getView(R.id.checkbox);
        TextView outOfStack=helper.getView(R.id.txt_invalid);
        TextView Invalid=helper.getView(R.id.txt_status);
        LinearLayout linearLayout=helper.getView(R.id.linear_gray);
        LinearLayout numLayout=helper.getView(R.id.ll_numar);
        TextView txtFindsimilar=helper.getView(R.id.txt_findsimilar);
        TextView name = helper.getView(R.id.txt_name);
        TextView specifications = helper.getView(R.id.txt_specifications);
        TextView price=helper.getView(R.id.txt_price);
        TextView num=helper.getView(R.id.txt_goodsnum);
        // The 9dp corner radius is converted to pixels for the current screen, and the bitmap is
        // requested at 300 by 300 pixels.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dpToPx(mContext, 9))).override(300, 300);
        Glide.with(mContext).load(goods.img).apply(options).into((ImageView) helper.getView(R.id.img));//商品图
        // Only 1 and 0 are handled; any other value leaves the checkbox as the recycled view last
        // showed it.
        if (goods.is_checked==1){
            checkBox.setChecked(true);
        }else if (goods.is_checked==0){
            checkBox.setChecked(false);
        }
        // status 0 means the goods can be bought: overlay, labels and find-similar are hidden and
        // the quantity controls show. A value outside 0 to 2 changes no visibility.
        if (goods.status==0){
            outOfStack.setVisibility(View.GONE);
            linearLayout.setVisibility(View.GONE);
            Invalid.setVisibility(View.GONE);
            numLayout.setVisibility(View.VISIBLE);
            txtFindsimilar.setVisibility(View.GONE);
        }else if (goods.status==1){
            outOfStack.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.VISIBLE);
            Invalid.setVisibility(View.VISIBLE);
            Invalid.setText("已售罄");
            numLayout.setVisibility(View.GONE);
            txtFindsimilar.setVisibility(View.VISIBLE);
        }else if (goods.status==2){
            outOfStack.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.VISIBLE);
            Invalid.setVisibility(View.VISIBLE);
            Invalid.setText("已下架");
            numLayout.setVisibility(View.GONE);
            txtFindsimilar.setVisibility(View.VISIBLE);
        }

        name.setText(goods.name);//商品名称
        specifications.setText(goods.specifications_name);//商品规格
        // Concatenating the Spanned from Html.fromHtml with the price turns it into a plain String
        // of the currency sign followed by the price.
        price.setText(Html.fromHtml("&yen")+goods.price+"");
        helper.addOnClickListener(R.id.img_add)
                .addOnClickListener(R.id.img_reduce)
                .addOnClickListener(R.id.txt_findsimilar);
        num.setText(goods.num+"");


    }
}
