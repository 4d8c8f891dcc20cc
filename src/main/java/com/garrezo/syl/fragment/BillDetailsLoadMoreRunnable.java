/*
 * Asks for the next page of bill details. It raises page, calls loadDetails and, when there is no
 * network, lowers page again so the same page is asked for next time.
 */
package com.garrezo.syl.fragment;

import com.garrezo.syl.utils.HttpUtils;

final class BillDetailsLoadMoreRunnable implements Runnable {
    final BillDetailsLoadMoreListener listener;

    BillDetailsLoadMoreRunnable(BillDetailsLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        BillDetailsFragment fragment = this.listener.fragment;
        ++fragment.page;
        this.listener.fragment.loadDetails();
        // Network is checked against the hosting activity here, where the order runnable uses
        // getContext().
        if (!HttpUtils.isNetworkAvailable(this.listener.fragment.getActivity())) {
            // Nothing was sent: the page goes back and load-more may fire again.
            this.listener.fragment.page--;
            this.listener.fragment.adapter.loadMoreComplete();
        }
    }
}
