package com.garrezo.syl.widget;

/**
 * Posted 10 ms after closeContent starts closing the row: the row no longer counts as being
 * moved.
 */
final class DragListItem3ResetTask implements Runnable {
    final DragListItem3 item;

    DragListItem3ResetTask(DragListItem3 item) {
        this.item = item;
    }

    @Override
    public final void run() {
        item.moving = false;
    }
}
