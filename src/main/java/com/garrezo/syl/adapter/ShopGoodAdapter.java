/*
 * Binds one goods row inside a supplier's cart group. It loads a rounded thumbnail, makes the
 * checkbox clickable from the mode passed by the parent, and checks it from is_checked. The status
 * then switches the row between an in-stock layout (quantity controls, red price, checkbox) and an
 * unavailable layout (gray overlay, status label, find-similar link, gray price). Taps on add,
 * reduce, find-similar and the checkbox are registered as child clicks for the owner's listener.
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
import com.garrezo.syl.bean.ShopCart;
import com.garrezo.syl.utils.DensityUtil;

import java.util.List;

public class ShopGoodAdapter extends BaseQuickAdapter<ShopCart.HomeCartBean.Supplier.Goods,BaseViewHolder>
{
    /**
     * Mode 0 makes checkboxes unclickable and 1 makes them clickable. The field is public, but a
     * change shows only after rows are rebound.
     */
    public int checkMode = 0;


    public ShopGoodAdapter(@Nullable List<ShopCart.HomeCartBean.Supplier.Goods> data, int mode)
    {
        super(R.layout.item_cart, data);
        checkMode = mode;

    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCart.HomeCartBean.Supplier.Goods item)
    {
        CheckBox mCheckBox = (CheckBox) helper.getView(R.id.checkbox);
        TextView txtInvalid = (TextView) helper.getView(R.id.txt_invalid);
        TextView txtStatus = (TextView) helper.getView(R.id.txt_status);
        LinearLayout mLinearGray = (LinearLayout) helper.getView(R.id.linear_gray);
        LinearLayout mLinearNumbar = (LinearLayout) helper.getView(R.id.ll_numar);
        TextView txtFindSimilar = (TextView) helper.getView(R.id.txt_findsimilar);
        TextView txtName = (TextView) helper.getView(R.id.txt_name);
        TextView txtSpecifications = (TextView) helper.getView(R.id.txt_specifications);
        TextView txtPrice = (TextView) helper.getView(R.id.txt_price);
        TextView txtGoodsNum = (TextView) helper.getView(R.id.txt_goodsnum);


        // The 9 dp corner radius is converted to pixels, and the image is decoded at 300 by 300
        // pixels.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dp2px(mContext, 9)));
        Glide.with(mContext)
                .load(item.img)
                .apply(requestOptions.override(300, 300))
                .into((ImageView) helper.getView(R.id.img));


        // Only clickability changes; the enabled state is untouched, so the box looks the same
        // while mode 0 ignores taps.
        if (checkMode == 0)
        {//不可选状态
            mCheckBox.setClickable(false);
        } else if (checkMode == 1)
        {//可选状态
            mCheckBox.setClickable(true);
        }

        // An is_checked value other than 0 or 1 leaves the recycled checkbox state unchanged.
        if (item.is_checked == 1)
        {
            mCheckBox.setChecked(true);
        } else if (item.is_checked == 0)
        {
            mCheckBox.setChecked(false);
        }

        // The result of Html.fromHtml is concatenated, which turns it into a plain string before
        // item.price is appended.
        txtPrice.setText(Html.fromHtml("&yen") + item.price);

        //商品的状态，0=仓库有货，1=仓库已售缺，2=仓库已下架
        if (item.status == 0)
        {
            // In-stock rows show the quantity controls and checkbox and hide every
            // unavailable-state view.
            txtInvalid.setVisibility(View.GONE);
            mLinearGray.setVisibility(View.GONE);
            txtStatus.setVisibility(View.GONE);
            mLinearNumbar.setVisibility(View.VISIBLE);
            txtFindSimilar.setVisibility(View.GONE);
            txtPrice.setTextColor(mContext.getResources().getColor(R.color.redff4f30));
            mCheckBox.setVisibility(View.VISIBLE);

        } else if (item.status == 1)
        {
            // Status 1 hides the checkbox and quantity controls, so these goods cannot be checked
            // or changed from this row.
            txtInvalid.setVisibility(View.VISIBLE);
            mLinearGray.setVisibility(View.VISIBLE);
            txtStatus.setVisibility(View.VISIBLE);
            txtStatus.setText("已售罄");
            mCheckBox.setVisibility(View.GONE);
            mLinearNumbar.setVisibility(View.GONE);
            txtFindSimilar.setVisibility(View.VISIBLE);
            txtPrice.setTextColor(mContext.getResources().getColor(R.color.grayaaa));

        } else if (item.status == 2)
        {
            // Status 2 sets the same views as status 1; only the label text differs.
            txtInvalid.setVisibility(View.VISIBLE);
            mLinearGray.setVisibility(View.VISIBLE);
            txtStatus.setVisibility(View.VISIBLE);
            txtStatus.setText("已下架");
            mLinearNumbar.setVisibility(View.GONE);
            mCheckBox.setVisibility(View.GONE);
            txtFindSimilar.setVisibility(View.VISIBLE);
            txtPrice.setTextColor(mContext.getResources().getColor(R.color.grayaaa));

        }


        txtName.setText(item.name);
        txtSpecifications.setText(item.specifications_name);

        // The owner's item-child click listener receives taps on these ids with the row position.
        helper.addOnClickListener(R.id.img_add);
        helper.addOnClickListener(R.id.img_reduce);
        helper.addOnClickListener(R.id.txt_findsimilar);
        helper.addOnClickListener(R.id.checkbox);
        // num is turned into a string so setText does not receive an int.
        txtGoodsNum.setText(item.num + "");

    }
}
