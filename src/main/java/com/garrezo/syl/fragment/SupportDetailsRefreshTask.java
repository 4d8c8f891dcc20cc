/*
 * Reloads support details from a reset page. It clears both the fragment's list and the adapter's
 * data, calls loadList, rebinds the adapter and stops the refresh spinner.
 */
package com.garrezo.syl.fragment;

final class SupportDetailsRefreshTask implements Runnable
{
    final SupportDetailsRefreshListener parent;

    SupportDetailsRefreshTask(SupportDetailsRefreshListener setParent)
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
        this.parent.fragment.details.clear();
        this.parent.fragment.adapter.getData().clear();

        this.parent.fragment.resetPage();
        this.parent.fragment.loadList();

        this.parent.fragment.adapter.setNewData(this.parent.fragment.details);
        this.parent.fragment.srlRefresh.setRefreshing(false);
    }
}
