/*
 * A plain RecyclerView adapter that shows one image card per Item from the list it was given. Each
 * image comes from Item.getImage(), passed through Integer.valueOf and loaded with Glide as a
 * resource id into a cached ImageView.
 */
package com.garrezo.syl.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.Item;

import java.util.List;

public class ShopAdapter extends RecyclerView.Adapter {
    /**
     * The list is kept by reference, so changes the caller makes to it show up after the adapter
     * is notified.
     */
    private List<Item> items;

    public ShopAdapter(List<Item> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView can attach it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_card, parent, false);
        return new ShopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShopViewHolder holder1 = (ShopViewHolder) holder;
        // getImage() must give a value Integer.valueOf accepts. Glide treats the resulting Integer
        // as a drawable resource id.
        Glide.with(holder1.itemView.getContext())
                .load(Integer.valueOf(items.get(position).getImage()))
                .into(holder1.imageView);

    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list, so the list must not be null.
        return items.size();
    }

    /**
     * Looks up the ImageView once per inflated view, so binding does not call findViewById again.
     */
    final class ShopViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;

        public ShopViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.image);
        }
    }
}
