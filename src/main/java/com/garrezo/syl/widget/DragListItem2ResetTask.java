package com.garrezo.syl.widget;

/**
 * Posted 10 ms after closeContent starts closing the row: the row no longer counts as being
 * moved.
 */
final class DragListItem2ResetTask implements Runnable {
    final DragListItem2 item;

    DragListItem2ResetTask(DragListItem2 item) {
        this.item = item;
    }

    @Override
    public final void run() {
        item.moving = false;
    }
}
