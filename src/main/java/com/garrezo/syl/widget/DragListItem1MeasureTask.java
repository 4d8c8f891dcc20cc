package com.garrezo.syl.widget;

/**
 * Posted to hide_view once it is attached: the row may slide open by exactly hide_view's width.
 */
final class DragListItem1MeasureTask implements Runnable {
    final DragListItem1 item;

    DragListItem1MeasureTask(DragListItem1 item) {
        this.item = item;
    }

    @Override
    public final void run() {
        item.maxScroll = item.hideView.getWidth();
    }
}
