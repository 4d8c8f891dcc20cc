package com.garrezo.syl.fragment;

final class LoadMoreRunnable implements Runnable {

    final LoadMoreListener outer;

    LoadMoreRunnable(final LoadMoreListener outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        // A cateId of -999 means there is no subcategory, so page is not advanced and nothing
        // loads.
        if (outer.fragment.cateId > -999) {
            outer.fragment.page++;
            outer.fragment.loadGoods(outer.fragment.cateId, 1);
        }
        // Runs even when no load was started.
        outer.fragment.threeAdapter.loadMoreComplete();
    }

}
