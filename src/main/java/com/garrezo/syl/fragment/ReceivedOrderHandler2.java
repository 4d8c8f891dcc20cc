/*
 * Handler that rebuilds the received-orders list when a message with what equal to 1 arrives. It
 * empties both the fragment's goodsList and the adapter's rows, resets paging, calls loadOrders,
 * and then hands the list back to the adapter.
 */
package com.garrezo.syl.fragment;

import android.os.Handler;
import android.os.Message;

/**
 * 描述：收到刷新消息后重新加载收货订单
 */
final class ReceivedOrderHandler2 extends Handler {
    //持有对象
    final SReceivedOrderFragment fragment;

    //构造方法
    ReceivedOrderHandler2(SReceivedOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Other what values are ignored.
        if (msg.what == 1) {
            //清除之前的数据
            fragment.goodsList.clear();
            fragment.adapter.getData().clear();
            //页数设为1
            SReceivedOrderFragment.resetPage(fragment);
            //获取数据
            fragment.loadOrders();
            //填充数据
            fragment.adapter.setNewData(fragment.goodsList);
        }
    }
}
