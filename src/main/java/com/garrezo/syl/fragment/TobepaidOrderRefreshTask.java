/*
 * Reloads to-be-paid orders after a pull. It clears the fragment's list and the adapter's data,
 * resets the page, calls loadOrders, rebinds the adapter to the fragment's list and hides the
 * refresh spinner.
 */
package com.garrezo.syl.fragment;

final class TobepaidOrderRefreshTask implements Runnable
{
    final TobepaidOrderRefreshListener parent;

    TobepaidOrderRefreshTask(TobepaidOrderRefreshListener setParent)
    {
        this.parent = setParent;
    }

    @Override
    public final void run()
    {
        this.parent.fragment.orders.clear();
        this.parent.fragment.adapter.getData().clear();

        this.parent.fragment.resetPage();
        this.parent.fragment.loadOrders();

        this.parent.fragment.adapter.setNewData(this.parent.fragment.orders);
        this.parent.fragment.srlRefresh.setRefreshing(false);
    }
}
