/*
 * Reloads supplier orders after a pull. It clears the goods list and the adapter's data, resets
 * the page, calls loadOrders, rebinds the adapter to the goods list and hides the refresh spinner.
 */
package com.garrezo.syl.fragment;

final class TobepaidOrdersupRefreshTask implements Runnable
{
    final TobepaidOrdersupRefreshListener parent;

    TobepaidOrdersupRefreshTask(TobepaidOrdersupRefreshListener setParent)
    {
        this.parent = setParent;
    }

    @Override
    public final void run()
    {
        this.parent.fragment.goods.clear();
        this.parent.fragment.adapter.getData().clear();

        TobepaidOrdersupFragment.resetPage(this.parent.fragment);
        this.parent.fragment.loadOrders();

        this.parent.fragment.adapter.setNewData(this.parent.fragment.goods);
        this.parent.fragment.srlRefresh.setRefreshing(false);
    }
}
