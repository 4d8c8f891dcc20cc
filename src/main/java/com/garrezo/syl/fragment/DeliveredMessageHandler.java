/*
 * Handler that reloads DeliveredOrderFragment's list from page one when it receives a message
 * whose what is 1. It uses the no-argument Handler constructor, so it binds to the Looper of the
 * thread that creates it.
 */
package com.garrezo.syl.fragment;

import android.os.Handler;
import android.os.Message;

/**
 * 消息处理器。
 * <p>
 * 收到 what 为 1 的消息时刷新订单列表。
 */
final class DeliveredMessageHandler extends Handler {
    final DeliveredOrderFragment fragment;

    DeliveredMessageHandler(DeliveredOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Messages with any other what value pass through with no effect.
        if (msg.what == 1) {
            // Both the fragment list and the adapter's list are cleared before the page reset, so
            // the reload starts from an empty list.
            fragment.goods.clear();
            fragment.adapter.getData().clear();
            DeliveredOrderFragment.resetPage(fragment);
            fragment.loadOrders();
            fragment.adapter.setNewData(fragment.goods);
        }
    }
}
