package com.garrezo.syl.widget;

/**
 * Posted to hide_view once it is attached: the row may slide open by exactly hide_view's width.
 */
final class DragListItem3MeasureTask implements Runnable {
    final DragListItem3 item;

    DragListItem3MeasureTask(DragListItem3 item) {
        this.item = item;
    }

    @Override
    public final void run() {
        item.maxScroll = item.hideView.getWidth();
    }
}
