/*
 * Binds each AffirmOrderBean.Supplier into an item_confirmorder row with its nickname, item count
 * and fee text, plus a horizontal nested list of its goods images. On every bind, convert collects
 * the img of each entry in item.child and hands them to a new SupplierGoodsAdapter. It then
 * attaches click listeners that receive this adapter and the bound supplier. The header view and
 * footer layout given to the constructor are kept in package-visible fields.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.AffirmOrderBean;

import java.util.ArrayList;
import java.util.List;

public class ConfirmSupplierAdapter extends BaseQuickAdapter<AffirmOrderBean.Supplier, BaseViewHolder> {

    View headerView;//头
    LinearLayout footerLayout;

    @Override
    protected void convert(BaseViewHolder helper,final AffirmOrderBean.Supplier item) {
        TextView view = helper.getView(R.id.txt_num);
        // The count shows as 共 plus the count plus 件, e.g. count 3 gives 共3件.
        helper.setText(R.id.txt_nickname,item.nickname).setText(R.id.txt_num,"共"+item.count+"件").setText(R.id.txt_deliveryinfo,item.fee_txt);
        RecyclerView recycler =helper.getView(R.id.recyclerview);
        // The list, inner adapter and layout manager are rebuilt on each bind, so a recycled row
        // never keeps the goods of the supplier it showed before.
        List<String> list = new ArrayList<>();
        for(AffirmOrderBean.Supplier.Goods goods :item.child){
            list.add(goods.img);
        }
        SupplierGoodsAdapter supplierGoodsAdapter = new SupplierGoodsAdapter(list);
        supplierGoodsAdapter.setOnItemClickListener(new SupplierItemClickListener(this, item));
        view.setOnClickListener(new SupplierClickListener(this, item));
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(supplierGoodsAdapter);
    }

    public ConfirmSupplierAdapter(@Nullable List<AffirmOrderBean.Supplier> data, View headerView, LinearLayout footerLayout) {
        super(R.layout.item_confirmorder, data);
        this.headerView = headerView;
        this.footerLayout = footerLayout;
    }
}
