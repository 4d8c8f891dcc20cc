/*
 * Plain RecyclerView adapter for member cards: every row uses one card layout, the holder caches
 * its ImageView, and binding loads the item's image through Glide.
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

public class MemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, so changes to the caller's list need a notify call before they show.
     */
    private List<Item> items;

    public MemberAdapter(List<Item> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_card, parent, false);
        return new MemberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MemberViewHolder vh = (MemberViewHolder) holder;
        // Integer.valueOf produces an Integer, which Glide loads as an Android resource id rather
        // than as a path or URL.
        Glide.with(vh.itemView.getContext())
                .load(Integer.valueOf(items.get(position).getImage()))
                .into(vh.image);
    }

    final class MemberViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;

        public MemberViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }
}
