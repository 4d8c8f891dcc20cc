/*
 * Reloads the used list from a reset page. It clears both the fragment's items and the adapter's
 * data, calls loadUsedList, rebinds the adapter and stops the spinner.
 */
package com.garrezo.syl.fragment;

final class UsedListRefreshTask implements Runnable
{
    final UsedListRefreshListener parent;

    UsedListRefreshTask(UsedListRefreshListener setParent)
    {
        this.parent = setParent;
    }

    @Override
    public final void run()
    {
        // A null srlRefresh ends the task before anything is cleared or reloaded.
        if (this.parent.fragment.srlRefresh == null)
        {
            return;
        }

        this.parent.fragment.items.clear();
        this.parent.fragment.adapter.getData().clear();

        UsedListFragment.resetPage(this.parent.fragment);
        this.parent.fragment.loadUsedList();

        this.parent.fragment.adapter.setNewData(this.parent.fragment.items);
        this.parent.fragment.srlRefresh.setRefreshing(false);
    }
}
