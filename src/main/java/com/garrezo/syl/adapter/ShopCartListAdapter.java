/*
 * Binds supplier groups of a cart list from HomeCartListBean rows. The supplier checkbox is
 * enabled from is_can_checked, the original fee is shown only when the current fee is zero, and
 * two collect-bills links appear only when the first entry of the matching array has is_go 1. Each
 * row builds a nested RecyclerView with a new ItemCartListAdapter over the supplier's child goods.
 * Child taps on that inner list go to a listener given this adapter, the nested RecyclerView and
 * the inner adapter. The supplier checkbox's checked state is not set here, only its enabled
 * state.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.HomeCartListBean;

import java.util.List;

public class ShopCartListAdapter extends BaseQuickAdapter<HomeCartListBean.HomeCartBean.Supplier,BaseViewHolder>
{
    /**
     * The list is raw, so its items must be HomeCartListBean.HomeCartBean.Supplier or the cast
     * into convert fails at bind time.
     */
    public ShopCartListAdapter(@Nullable List data)
    {
        super(R.layout.item_cartlist, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,HomeCartListBean.HomeCartBean.Supplier item)
    {
        CheckBox checkBox = (CheckBox)helper.getView(R.id.checkbox_allsupplier);
        TextView fultCollectBills = (TextView) helper.getView(R.id.txt_fullcollectbills);
        TextView originalPrice = (TextView) helper.getView(R.id.txt_originalprice);
        TextView collectBills = (TextView) helper.getView(R.id.txt_collectbills);
        RecyclerView mRecyclerView = (RecyclerView) helper.getView(R.id.recyclerview);
        // Only values 1 and 0 change the enabled state; any other value keeps whatever the
        // recycled view had.
        if (item.is_can_checked==1){
            checkBox.setEnabled(true);
        }else if (item.is_can_checked==0){
            checkBox.setEnabled(false);
        }

        // The original fee is shown as the bare number, with no currency sign and no
        // strikethrough.
        if (item.distribution_fee_price==0){
            originalPrice.setVisibility(View.VISIBLE);
            String price_str = item.distribution_fee+"";
            originalPrice.setText(price_str);
        }else {
            originalPrice.setVisibility(View.GONE);
        }

        /*全单采集标识*/
        if (!item.full_reduction_arr.isEmpty() && item.full_reduction_arr.get(0).is_go==1){
            fultCollectBills.setVisibility(View.VISIBLE);
        }else if (item.full_reduction_arr.isEmpty() || item.full_reduction_arr.get(0).is_go==0){
            fultCollectBills.setVisibility(View.GONE);
        }

        // Same rule as above, applied to fee_arr and the collect-bills link.
        if (!item.fee_arr.isEmpty() && item.fee_arr.get(0).is_go==1){
            collectBills.setVisibility(View.VISIBLE);
        }else if (item.fee_arr.isEmpty() || item.fee_arr.get(0).is_go==0){
            collectBills.setVisibility(View.GONE);
        }

        helper.setText(R.id.txt_nickname, item.nickname);
        // Empty arrays give empty text rather than reading index 0.
        helper.setText(R.id.txt_fullreductionarr, item.full_reduction_arr.isEmpty() ? "" : item.full_reduction_arr.get(0).txt);
        // The int fee is appended to an empty string so setText receives text instead of an int.
        helper.setText(R.id.txt_presentprice, item.distribution_fee_price+"");
        helper.setText(R.id.txt_fee_arr, item.fee_arr.isEmpty() ? "" : item.fee_arr.get(0).txt);
        // These four ids are delivered to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.checkbox_allsupplier);
        helper.addOnClickListener(R.id.txt_clear);
        helper.addOnClickListener(R.id.txt_fullcollectbills);
        helper.addOnClickListener(R.id.txt_collectbills);

        // A new layout manager and inner adapter are created on every bind.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ItemCartListAdapter itemCartListAdapter = new ItemCartListAdapter(item.child);


        // The listener is attached before the inner adapter is set on the nested RecyclerView.
        itemCartListAdapter.setOnItemChildClickListener(new CartListChildClickListener(this,mRecyclerView,itemCartListAdapter));

        mRecyclerView.setAdapter(itemCartListAdapter);

    }
}
