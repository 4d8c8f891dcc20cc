package com.garrezo.syl.fragment;

final class UsedListLoadMoreRunnable implements Runnable {
    final UsedListLoadMoreListener listener;

    UsedListLoadMoreRunnable(UsedListLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // page rises first, so loadUsedList runs with the next page number.
        listener.fragment.page++;
        listener.fragment.loadUsedList();
        listener.fragment.adapter.loadMoreComplete();
    }
}
