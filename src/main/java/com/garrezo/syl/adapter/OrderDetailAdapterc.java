/*
 * Shows an order's goods folded after three entries, with a toggle row. getItemCount and
 * getItemViewType read the goods list and the isMore flag on the entry at index collapsedCount.
 * With fewer than four goods, every row is a goods row. If that flag is false, three goods are
 * followed by a see-more row at position 3; if it is true, every goods row is followed by a
 * collapse row at the end. onBindViewHolder fills the goods rows and attaches ExpandClickListener
 * or CollapseClickListener, both given this adapter, to the toggle text.
 */
package com.garrezo.syl.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.OrderDetailBean;

import java.util.List;

public class OrderDetailAdapterc extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    /**
     * Read directly both for counts and for binding; the isMore flag of the element at
     * collapsedCount is the only expand state the adapter consults.
     */
    List<OrderDetailBean.Goods> goods;
    /**
     * Number of goods shown while folded; the constructor sets it to 3.
     */
    int collapsedCount;
    private Context context;

    public OrderDetailAdapterc(@Nullable List<OrderDetailBean.Goods> data, Context context) {
        this.context=context;
        this.goods = data;
        inflater=LayoutInflater.from(context);
        collapsedCount=3;
    }

    OnItemClickListener listener = null;
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener=listener;
    }
    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    @Override
    public int getItemCount() {
        // With 5 goods, isMore false gives 4 rows (goods 0 to 2 plus see-more) and isMore true
        // gives 6 rows (all 5 plus collapse). With 3 goods the count is 3.
        int size=goods.size();
        if (size<collapsedCount+1){
            return size;
        }else if (goods.get(collapsedCount).isMore){
            return size+1;
        }else {
            return collapsedCount+1;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // View type 0 is a goods row; anything else gets the toggle layout.
        if (viewType==ViewType.ITEM1-1){
            return new contentHolder(inflater.inflate(R.layout.item_orderdetail,parent,false));
        }else {
            return new moreHoler(inflater.inflate(R.layout.item_more,parent,false));
        }

    }

    /**
     * The constants are shifted down by one where they are used, giving view types 0 and 1. values
     * returns a copy so callers cannot change ALL_TYPES.
     */
    public static final class ViewType  {

        public static final int ITEM1 = 1;
        public static final int ITEM2 = 2;

        private static final int[] ALL_TYPES = {
                ITEM1, ITEM2,
        };

        public static int[] values() {
            return ALL_TYPES.clone();
        }

        protected ViewType() {
        }
    }

    @Override
    public int getItemViewType(int position) {

        // The literal 4 equals collapsedCount plus one only while collapsedCount is 3, which keeps
        // this in step with getItemCount.
        if (goods.size()<4) {
            return ViewType.ITEM1-1;
        }else if (goods.get(collapsedCount).isMore){
            if (position==goods.size()){
                return ViewType.ITEM2-1;
            }else {
                return ViewType.ITEM1-1;
            }
        }else {
            // Folded: the toggle takes position 3, where the fourth goods entry would be.
            if (position==collapsedCount){
                return ViewType.ITEM2-1;
            }else {
                return ViewType.ITEM1-1;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Concatenated below, so the Spanned becomes plain text in front of total_price.
        Spanned sp_money = Html.fromHtml("&yen");
        if (holder instanceof OrderDetailAdapterc.contentHolder){

            contentHolder iHolder = (contentHolder) holder;
            iHolder.nameText.setText(goods.get(position).good_name);
            iHolder.specificationsText.setText("规格："+goods.get(position).specifications_name);
            iHolder.numText.setText("数量：x"+goods.get(position).num);
            iHolder.priceText.setText(sp_money+ goods.get(position).total_price);

            Glide.with(context).load(goods.get(position).good_img).into(iHolder.image);

            // A new listener per bind captures this adapter and the position as it was at bind
            // time.
            holder.itemView.setOnClickListener(new PositionClickListener(this,position));

            holder.itemView.setClickable(true);

        } else  if (holder instanceof moreHoler){

            // Only the toggle's text view gets a listener; the row itself is made non-clickable.
            holder.itemView.setClickable(false);

            // A position equal to the goods count exists only when expanded, so it is the collapse
            // row; position collapsedCount is the see-more row when folded.
            if (position==goods.size()){
                moreHoler mHolder = (moreHoler) holder;
                mHolder.text.setText("点击收起");
                mHolder.text.setOnClickListener(new CollapseClickListener(this));
                Glide.with(context).load(R.mipmap.unfold_b).into(mHolder.image);

            } else if (position==collapsedCount){
                moreHoler mHolder = (moreHoler) holder;
                mHolder.text.setText("点击查看更多");
                mHolder.text.setOnClickListener(new ExpandClickListener(this));
                Glide.with(context).load(R.mipmap.more).into(mHolder.image);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }



    public class contentHolder extends RecyclerView.ViewHolder {
        private final TextView nameText;
        private final TextView specificationsText;
        private final TextView numText;
        private final TextView priceText;
        private final ImageView image;
        public contentHolder(View itemView) {
            super(itemView);
            nameText= (TextView) itemView.findViewById(R.id.txt_name);
            specificationsText= (TextView) itemView.findViewById(R.id.txt_specifications);
            numText= (TextView) itemView.findViewById(R.id.txt_num);
            priceText= (TextView) itemView.findViewById(R.id.txt_price);
            image= (ImageView) itemView.findViewById(R.id.img);
        }
    }
    public class moreHoler extends RecyclerView.ViewHolder {
        private final TextView text;
        private final ImageView image;

        public moreHoler(@NonNull View itemView) {
            super(itemView);
            text=itemView.findViewById(R.id.txt_showinfo);
            image=itemView.findViewById(R.id.img);
        }
    }


}
