/*
 * Renders search results as a two-type list: type 1 rows use a title layout and bind nothing, and
 * type 2 rows show a goods item with name, spec, image, price and stock hint. Every item, title
 * rows included, is cast to BusinessSearchResult.ItemUse before the type switch, so the list may
 * hold only that type. The goods status chooses between normal and gray price text and decides
 * which labels, overlay and cart button are visible.
 */
package com.garrezo.syl.adapter;

import android.text.SpannableString;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.BusinessSearchResult;
import com.garrezo.syl.utils.PriceSpannables;

import java.util.List;

public class BusinessSearchAdapter extends BaseMultiItemQuickAdapter {
    public BusinessSearchAdapter(List data) {
        super(data);

        addItemType(1, R.layout.title_searchresult);
        addItemType(2, R.layout.item_usedlist);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object data) {
        BusinessSearchResult.ItemUse moduleAddress = (BusinessSearchResult.ItemUse) data;
        switch (holder.getItemViewType()) {



            case 2:

                TextView txt_price = holder.getView(R.id.txt_price);
                // Both price strings are built from the parsed price before the status is known,
                // so a non-numeric price throws here even though each row uses only one of them.
                SpannableString spannableString = PriceSpannables.formatPrice(Double.parseDouble(moduleAddress.price), mContext, moduleAddress.specifications_name);
                SpannableString grayString = PriceSpannables.formatGrayPrice(Double.parseDouble(moduleAddress.price), mContext, moduleAddress.specifications_name);

                // The status switch replaces this text for statuses 0, 1 and 2; only other
                // statuses keep it.
                holder.setText(R.id.txt_price,spannableString);

                holder.setText(R.id.txt_name, moduleAddress.name)
                        .setText(R.id.txt_specifications,moduleAddress.specifications_name_all)
                        .addOnClickListener(R.id.img_car);

                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(R.mipmap.fresh_vegetables);
                Glide.with(mContext).load(moduleAddress.img)
                        .apply(requestOptions)
                        .into((ImageView) holder.getView(R.id.img));

                // setGone(id, true) shows a view and false hides it. Each case sets every toggled
                // view, so a recycled row drops the previous item's state; a status other than 0,
                // 1 or 2 changes none of them. Statuses 1 and 2 hide both the cart button and the
                // find-similar link.
                switch (moduleAddress.status) {
                    case 1:
                        //已售罄
                        txt_price.setText(grayString);
                        holder.setGone(R.id.txt_status, true);
                        holder.setText(R.id.txt_status,"已售罄");
                        holder.setGone(R.id.linear_gray, true);
                        holder.setGone(R.id.img_car,false);
                        holder.setGone(R.id.txt_findsimilar,false);
                        break;
                    case 2:
                        //已下架
                        txt_price.setText(grayString);
                        holder.setGone(R.id.txt_status, true);
                        holder.setText(R.id.txt_status,"已下架");
                        holder.setGone(R.id.linear_gray, true);
                        holder.setGone(R.id.img_car,false);
                        holder.setGone(R.id.txt_findsimilar,false);
                        break;

                    case 0:
                        txt_price.setText(spannableString);
                        holder.setGone(R.id.txt_status, false);
                        holder.setGone(R.id.linear_gray, false);
                        holder.setGone(R.id.img_car,true);
                        holder.setGone(R.id.txt_findsimilar,false);
                        break;
                }


                // inventory must parse as an integer. Ten or fewer shows the remaining-count
                // label, so "3" puts 3 in it; 11 or more hides it.
                if (Integer.parseInt(moduleAddress.inventory)<=10) {
                    holder.setText(R.id.txt_one, "仅剩" +moduleAddress.inventory+"件");
                    holder.setGone(R.id.txt_one, true);
                } else {
                    holder.setGone(R.id.txt_one, false);
                }
                break;

            case 1:

                break;

        }
    }
}
