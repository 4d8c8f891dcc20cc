/*
 * Handles the reply to a goods operation on one list row. On code 0 it drops that row from the
 * fragment's adapter and, when type is 2, sends a local "syl.goods.down" broadcast. On any other
 * code it shows the server's message as a toast.
 */
package com.garrezo.syl.fragment;

import com.garrezo.syl.utils.JsonUtils;

final class GoodsDeleteCallback implements com.garrezo.syl.net.Callbacks.ValueCallback {
    final IntheframeFragment fragment;
    final int type;
    private final Object item;

    GoodsDeleteCallback(IntheframeFragment fragment, int position, int type) {
        this.fragment = fragment;
        this.type = type;
        // The row object is kept rather than its index. The constructor must therefore run while
        // position still indexes the adapter's data, or get throws.
        this.item = fragment.adapter.getData().get(position);
    }

    @Override
    public final void accept(Object response) {
        int code = JsonUtils.getCode(response.toString());
        if (code == 0) {
            // Removes the row that was at the captured position at request time, even if the list
            // has shifted meanwhile.
            this.fragment.adapter.getData().remove(this.item);
            this.fragment.adapter.notifyDataSetChanged();
            if (this.type == 2) {
                android.content.Intent intent = new android.content.Intent("syl.goods.down");
                android.support.v4.content.LocalBroadcastManager.getInstance(this.fragment.getActivity()).sendBroadcast(intent);
            }
        } else {
            com.garrezo.syl.utils.ToastUtils.show(this.fragment.getActivity(), JsonUtils.getMsg(response.toString()));
        }
    }
}
