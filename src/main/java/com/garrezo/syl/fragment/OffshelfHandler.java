/*
 * Main-thread handler for OffshelfFragment: a message with what 1 clears both lists, resets
 * paging, requests the first page again and rebinds the adapter to goodsList; other messages are
 * ignored.
 */
package com.garrezo.syl.fragment;

import android.os.Handler;
import android.os.Message;

final class OffshelfHandler extends Handler {
  final OffshelfFragment fragment;

  OffshelfHandler(OffshelfFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void handleMessage(Message message) {
    super.handleMessage(message);
    if (message.what == 1) {
      fragment.goodsList.clear();
      fragment.adapter.getData().clear();
      OffshelfFragment.resetPage(fragment);
      fragment.requestGoodsList();
      fragment.adapter.setNewData(fragment.goodsList);
    }
  }
}
