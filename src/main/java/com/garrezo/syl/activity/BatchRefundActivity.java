/*
 * Lets the user choose which goods of an order to refund. The order arrives serialized in the
 * launching Intent under "data", and the "from" extra selects the mode. In "first" mode every item
 * starts checked and confirming opens RefundDetailActivity. In "second" mode the existing checks
 * are kept and confirming returns the order with result code 102. The check flags live on the
 * order's Goods objects, which the adapter, the select-all box and the confirm button all read and
 * change.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.R;
import com.garrezo.syl.adapter.BatchRefundAdapter;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.OrderDetailBean;
import com.garrezo.syl.utils.ToastUtils;

public class BatchRefundActivity extends BaseActivity {

    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.txt_settlement)
    TextView txtSettlement;
    BatchRefundAdapter adapter;
    OrderDetailBean order;
    String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_batch_refund);
        ButterKnife.bind(this);
        //初始化数据
        Intent intent = getIntent();
        from = intent.getStringExtra("from");
        order = (OrderDetailBean) intent.getSerializableExtra("data");
        // The null and empty guard means an order without goods only gets the select-all box
        // ticked.
        if ("first".equals(from)){
            if (order.goods_data != null && order.goods_data.size() > 0) {
                for (OrderDetailBean.Goods goods : order.goods_data) {
                    goods.isCheck = true;
                }
            }
            checkbox.setChecked(true);
        }else if ("second".equals(from)){
            // The box is ticked after each checked item, then unticked with the loop stopping at
            // the first unchecked one. It therefore ends ticked only when every item is checked.
            // For example, with items checked, checked, unchecked, it ends unticked. An empty list
            // leaves the box as the layout set it.
            for (OrderDetailBean.Goods goods : order.goods_data) {
                if (!goods.isCheck){
                    checkbox.setChecked(false);
                    break;
                }
                checkbox.setChecked(true);
            }
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        adapter = new BatchRefundAdapter(order.goods_data);
        // Inflated with no parent and shown by the adapter in place of rows when the goods list is
        // empty.
        View childView = getLayoutInflater().inflate(R.layout.ordergo_defaultpage, null);
        adapter.setEmptyView(childView);
        adapter.setOnItemChildClickListener(new BatchRefundItemClickListener(this));
        recyclerview.setAdapter(adapter);
    }

    private void setAllChecked(boolean isChecked){
        if (order.goods_data != null && order.goods_data.size() > 0) {
            for (OrderDetailBean.Goods goods : order.goods_data) {
                goods.isCheck = isChecked;
            }
            // Refreshes only when there are goods; a null or empty list changes nothing.
            adapter.notifyDataSetChanged();
        }

    }

    @OnClick({R.id.img_back, R.id.checkbox, R.id.txt_settlement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.checkbox:
                // A CheckBox toggles itself before its click listener runs, so isChecked here is
                // the new state to copy onto every item.
                if (checkbox.isChecked()){
                    setAllChecked(true);
                }else {
                    setAllChecked(false);
                }
                break;
            case R.id.txt_settlement:
                // Confirming needs at least one checked item; otherwise a toast asks the user to
                // pick one.
                boolean isHasCheckGoods = false;
                for (OrderDetailBean.Goods goods : order.goods_data) {
                    if (goods.isCheck){
                        isHasCheckGoods = true;
                        break;
                    }
                }
                if (isHasCheckGoods){
                    if ("first".equals(from)){
                        Intent intent1 = new Intent(this,RefundDetailActivity.class);
                        intent1.putExtra("data",order);
                        startActivity(intent1);
                        finish();
                    }else if ("second".equals(from)){
                        Intent intent = new Intent(this,RefundDetailActivity.class);
                        intent.putExtra("data",order);
                        // Hands the order, with its updated check flags, back to the caller under
                        // result code 102.
                        setResult(102,intent);
                        finish();
                    }
                }else{
                    ToastUtils.showToast(this,"请选择至少一项退款商品");
                }
                break;
        }
    }
}
