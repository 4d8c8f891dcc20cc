package com.garrezo.syl.activity;

class InviteLoadMoreRunnable implements Runnable {
    final InviteLoadMoreListener listener;

    InviteLoadMoreRunnable(InviteLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Advance page before loading so the callback sees page above 1 and skips header updates.
        listener.activity.page += 1;
        listener.activity.loadInvitePage();
        listener.activity.adapter.loadMoreComplete();
    }
}
