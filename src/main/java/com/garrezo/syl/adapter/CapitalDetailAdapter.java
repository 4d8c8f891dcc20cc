/*
 * Renders an account history as month header rows (type 1) and entry rows (type 2), all cast to
 * CapitalDetailBean.TitleContent. Header rows show the month with spending and income prefixed by
 * the currency symbol from the HTML yen entity, and they pass month taps to the host's item-child
 * click listener. Entry rows take their icon, sign and colour from the numeric change amount.
 */
package com.garrezo.syl.adapter;

import android.text.Html;
import android.text.Spanned;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.CapitalDetailBean;

import java.util.List;

public class CapitalDetailAdapter extends BaseMultiItemQuickAdapter {
    public CapitalDetailAdapter(List data) {
        super(data);


        addItemType(1, R.layout.itemtitle_assetdetail);
        addItemType(2, R.layout.itemcontent_assetdetail);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object data) {
        CapitalDetailBean.TitleContent titleContent = (CapitalDetailBean.TitleContent) data;
        Spanned symbol = Html.fromHtml("&yen");
        switch (holder.getItemViewType()) {
            case 1:
                // Adding the empty string turns the Spanned symbol into plain text before
                // concatenation, so only its characters remain, followed by the amount as given.
                holder.setText(R.id.txt_yearmonth,titleContent.month)
                .setText(R.id.tv_expenditure,symbol+""+titleContent.spending)
                .setText(R.id.txt_income,symbol+""+titleContent.income)
                .addOnClickListener(R.id.txt_yearmonth);
              break;


            case 2:

                // change_amount must parse as a double or binding throws. Above zero gives the
                // income icon, a leading plus and FFBD27, so 50 shows +50. Zero or below gives the
                // expenditure icon and the text as given in black333.
                double aDouble_changeAmount = Double.parseDouble(titleContent.change_amount);

                TextView txt_price=holder.getView(R.id.txt_price);
                 RequestOptions mRequestOptions = new RequestOptions();
                // The income image is the placeholder in both branches, including while the
                // expenditure icon loads.
                mRequestOptions.placeholder(R.mipmap.income);
                 if (aDouble_changeAmount>0) {
                     Glide.with(mContext).load(R.mipmap.income)
                             .apply(mRequestOptions)
                             .into((ImageView) holder.getView(R.id.img));

                     txt_price.setText("+" + titleContent.change_amount);
                     txt_price.setTextColor(mContext.getResources().getColor(R.color.FFBD27));
                 } else {
                     Glide.with(mContext).load(R.mipmap.expenditrue)
                     .apply(mRequestOptions)
                     .into((ImageView) holder.getView(R.id.img));

                     txt_price.setText(titleContent.change_amount);
                     txt_price.setTextColor(mContext.getResources().getColor(R.color.black333));
                 }

                 holder.setText(R.id.txt_remarks,titleContent.remark_user)
                .setText(R.id.txt_time,titleContent.trade_time);

                break;
        }
    }
}
