/*
 * Message handler for IntheframeFragment. Message 1 clears supplierShops and the adapter's data,
 * resets paging, requests page one again and gives supplierShops back to the adapter. Other codes
 * do nothing beyond the base call.
 */
package com.garrezo.syl.fragment;

final class IntheframeHandler extends android.os.Handler {
    final IntheframeFragment fragment;

    IntheframeHandler(IntheframeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(android.os.Message message) {
        super.handleMessage(message);
        if (message.what == 1) {
            this.fragment.supplierShops.clear();
            this.fragment.adapter.getData().clear();
            IntheframeFragment.resetPage(this.fragment);
            this.fragment.loadGoods();
            this.fragment.adapter.setNewData(this.fragment.supplierShops);
        }
    }
}
