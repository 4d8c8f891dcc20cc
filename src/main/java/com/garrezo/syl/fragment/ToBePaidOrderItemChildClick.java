/*
 * Routes taps on buttons inside a to-be-paid row by view id. The position indexes the adapter's
 * current data, and that entry is read as OrderListBean.Goods for its order number. The cancel and
 * confirm-receipt buttons call the static STobepaidOrderFragment.operateOrder with operation type
 * 5 or 4, passing the fragment explicitly. The pay button opens the cashier screen.
 */
package com.garrezo.syl.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.R;
import com.garrezo.syl.activity.StockCashierActivity;
import com.garrezo.syl.bean.OrderListBean;

/**
 * 描述：待付款订单页子项点击接口
 */
final class ToBePaidOrderItemChildClick implements BaseQuickAdapter.OnItemChildClickListener {
    //持有对象
    final STobepaidOrderFragment fragment;

    //构造方法
    ToBePaidOrderItemChildClick(STobepaidOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Taps on ids not listed below are ignored.
        switch (view.getId()) {
            //取消订单
            case R.id.txt_cancelorder:
                //执行操作
                STobepaidOrderFragment.operateOrder(fragment, fragment.getContext(), ((OrderListBean.Goods) fragment.adapter.getData().get(position)).order_no, 5);
                break;
            //确定收货
            case R.id.txt_surerecevied:
                //执行操作
                STobepaidOrderFragment.operateOrder(fragment, fragment.getContext(), ((OrderListBean.Goods) fragment.adapter.getData().get(position)).order_no, 4);
                break;
            //去付款
            case R.id.txt_topay:
                //跳转付款页面,并传递付款信息
                Intent intent = new Intent(fragment.getActivity(), StockCashierActivity.class);
                // The cashier screen gets the order number as pay_no and the total price as money.
                // Request code 101 tags the result that comes back to this fragment.
                intent.putExtra("pay_no", ((OrderListBean.Goods) fragment.adapter.getData().get(position)).order_no);
                intent.putExtra("money", ((OrderListBean.Goods) fragment.adapter.getData().get(position)).total_price);
                fragment.startActivityForResult(intent, 101);
                break;
        }
    }
}
