package com.garrezo.syl.fragment;

final class BillDetailsLoadMoreRunnable implements Runnable {
    final BillDetailsLoadMoreListener listener;

    BillDetailsLoadMoreRunnable(BillDetailsLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        BillDetailsFragment fragment = this.listener.fragment;
        // Incremented first, so loadDetails sends the next page number.
        ++fragment.page;
        this.listener.fragment.loadDetails();
        this.listener.fragment.adapter.loadMoreComplete();
    }
}
