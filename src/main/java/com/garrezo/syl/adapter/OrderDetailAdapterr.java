/*
 * A BaseQuickAdapter form of the same folding goods list. getItemCount shows all goods when there
 * are fewer than four, four rows when folded, and every goods entry plus a collapse row when the
 * isMore flag at collapsedCount is set. convert chooses, per row, between a goods layout and a
 * toggle layout by goods count, that flag and the holder's adapter position. It attaches
 * RetractClickListener to the collapse toggle and ExpandFirstClickListener to the see-more toggle,
 * and each branch inflates a fresh view with View.inflate.
 */
package com.garrezo.syl.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.OrderDetailBean;

import java.util.List;

public class OrderDetailAdapterr extends BaseQuickAdapter{

    /**
     * Index whose goods entry holds the isMore flag, and the position compared against the
     * see-more row in convert.
     */
    int collapsedCount;
    private Context context;
    List<OrderDetailBean.Goods> goods;

    /**
     * Protected, so only subclasses or classes in this package can build one; null is passed as
     * the data list to BaseQuickAdapter.
     */
    protected OrderDetailAdapterr() {
        super(null);
    }

    @Override
    public int getItemCount() {
        // With 6 goods, isMore true gives 7 rows and false gives 4 rows; the folded count is the
        // literal 4, not collapsedCount plus one.
        int size=goods.size();
        if (size<4){
            return size;
        }else if (goods.get(collapsedCount).isMore){
            return size+1;
        }else {
            return 4;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        OrderDetailBean.Goods good= (OrderDetailBean.Goods) item;


        // Under four goods there is no toggle row, so every position is a goods row.
        if (goods.size()<4) {

            View view = View.inflate(context, R.layout.item_orderdetail, null);
            TextView name = view.findViewById(R.id.txt_name);
            TextView specifications = view.findViewById(R.id.txt_specifications);
            TextView num = view.findViewById(R.id.txt_num);
            TextView price = view.findViewById(R.id.txt_price);
            ImageView imageview =view.findViewById(R.id.img);

            // The Spanned from fromHtml becomes plain text once it is concatenated with
            // total_price.
            Spanned sp_money = Html.fromHtml("&yen");

            name.setText(good.good_name);
            specifications.setText("规格："+good.specifications_name);
            num.setText("数量：x"+good.num);
            price.setText(sp_money+ good.total_price);

            Glide.with(context).load(good.good_img).into(imageview);

        } else if (goods.get(collapsedCount).isMore){

            // Expanded: the position just past the last goods entry is the collapse toggle.
            if (helper.getAdapterPosition()==goods.size()){

                View view = View.inflate(context, R.layout.item_more, null);
                TextView info = view.findViewById(R.id.txt_showinfo);
                info.setText("点击收起");
                view.setOnClickListener(new RetractClickListener(this));
                ImageView image = view.findViewById(R.id.img);
                Glide.with(context).load(R.mipmap.unfold_b).into(image);

            } else {

                View view = View.inflate(context, R.layout.item_orderdetail, null);
                TextView name = view.findViewById(R.id.txt_name);
                TextView specifications = view.findViewById(R.id.txt_specifications);
                TextView num = view.findViewById(R.id.txt_num);
                TextView price = view.findViewById(R.id.txt_price);
                ImageView imageview = view.findViewById(R.id.img);

                Spanned sp_money = Html.fromHtml("&yen");

                name.setText(good.good_name);
                specifications.setText("规格："+good.specifications_name);
                num.setText("数量：x"+good.num);
                price.setText(sp_money+ good.total_price);

                Glide.with(context).load(good.good_img).into(imageview);
            }
        } else {

            // Folded: position collapsedCount is the see-more toggle, and every other position is
            // a goods row.
            if (helper.getAdapterPosition()==collapsedCount){

                View view=View.inflate(context, R.layout.item_more, null);
                TextView info=view.findViewById(R.id.txt_showinfo);
                info.setText("点击查看更多");
                view.setOnClickListener(new ExpandFirstClickListener(this));
                ImageView image=view.findViewById(R.id.img);//图片，点击查看更多
                Glide.with(context).load(R.mipmap.more).into(image);

            }else {

                View view = View.inflate(context, R.layout.item_orderdetail, null);
                TextView name = view.findViewById(R.id.txt_name);
                TextView specifications = view.findViewById(R.id.txt_specifications);
                TextView num = view.findViewById(R.id.txt_num);
                TextView price = view.findViewById(R.id.txt_price);
                ImageView imageview =view.findViewById(R.id.img);

                Spanned sp_money = Html.fromHtml("&yen");
                name.setText(good.good_name);
                specifications.setText("规格："+good.specifications_name);
                num.setText("数量：x"+good.num);
                price.setText(sp_money+ good.total_price);
                Glide.with(context).load(good.good_img).into(imageview);
            }
        }

    }

}
