package com.garrezo.syl.widget;

/**
 * Posted 10 ms after closeContent starts closing the row: the row no longer counts as being
 * moved.
 */
final class DragListItem1ResetTask implements Runnable {
    final DragListItem1 item;

    DragListItem1ResetTask(DragListItem1 item) {
        this.item = item;
    }

    @Override
    public final void run() {
        item.moving = false;
    }
}
