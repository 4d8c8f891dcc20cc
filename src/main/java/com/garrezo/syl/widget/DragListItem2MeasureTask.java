package com.garrezo.syl.widget;

/**
 * Posted to hide_view once it is attached: the row may slide open by exactly hide_view's width.
 */
final class DragListItem2MeasureTask implements Runnable {
    final DragListItem2 item;

    DragListItem2MeasureTask(DragListItem2 item) {
        this.item = item;
    }

    @Override
    public final void run() {
        item.maxScroll = item.hideView.getWidth();
    }
}
