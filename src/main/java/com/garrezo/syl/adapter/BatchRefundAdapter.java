/*
 * Binds order goods into item_batchrefund rows with name, spec, quantity, a checkbox and a price.
 * The checkbox is reset from goods.isCheck on every bind, and its taps go to the host's item-child
 * click listener. So a selection shows only if it is written back to the bean before the row is
 * rebound.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.OrderDetailBean;
import com.garrezo.syl.utils.DensityUtil;

import java.util.List;

public class BatchRefundAdapter extends BaseQuickAdapter {
    public BatchRefundAdapter(@Nullable List data) {
        super(R.layout.item_batchrefund, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object data) {
        OrderDetailBean.Goods goods= (OrderDetailBean.Goods) data;
        holder.setText(R.id.txt_name,goods.good_name)
                .setText(R.id.txt_specifications,goods.specifications_name)
                .setText(R.id.tv_num,"x"+goods.num)
                .setChecked(R.id.checkbox, goods.isCheck)
                .addOnClickListener(R.id.checkbox);

        // The corner radius is 9 dp converted to pixels, and the decoded image is limited to 300
        // by 300 pixels.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners( DensityUtil.dp2px(mContext,9)))
                .override(300,300);

        Glide.with(mContext).load(goods.good_img)
                .apply(requestOptions)
                .into((ImageView) holder.getView(R.id.img));

        TextView txt_price=holder.getView(R.id.txt_price);
        // The price reads as the text of the HTML yen entity followed by goods.price unchanged;
        // for example, a price of 12.5 gives the symbol and then 12.5.
        txt_price.setText(Html.fromHtml("&yen")+goods.price);
        txt_price.setTextColor(mContext.getResources().getColor(R.color.redff4f30));
    }
}
