/*
 * Resets the invite list. It clears the held invites and the adapter's data, then calls
 * prepareRefresh and loadInvitePage. It then hands invites back to the adapter and stops the
 * spinner.
 */
package com.garrezo.syl.activity;

class InviteRefreshRunnable implements Runnable {
    final InviteRefreshListener listener;

    InviteRefreshRunnable(InviteRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // invites can be null, since it is copied from invite_list of the last parsed page.
        if (listener.activity.invites != null) {
            listener.activity.invites.clear();
        }
        listener.activity.adapter.getData().clear();
        listener.activity.prepareRefresh();
        listener.activity.loadInvitePage();
        listener.activity.adapter.setNewData(listener.activity.invites);
        listener.activity.srlRefresh.setRefreshing(false);
    }
}
