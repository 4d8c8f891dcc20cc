/*
 * Removes one goods row from the offshelf list once the server answers with code 0, and when type
 * is 1 also sends the local broadcast syl.goods.up.
 */
package com.garrezo.syl.fragment;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.garrezo.syl.net.Callbacks.ValueCallback;
import com.garrezo.syl.utils.JsonUtils;

final class DeleteGoodsResponseHandler implements ValueCallback {
  final OffshelfFragment fragment;

  final int type;

  private final Object item;

  DeleteGoodsResponseHandler(OffshelfFragment fragment, int position, int type) {
    this.fragment = fragment;
    this.type = type;
    // The item is captured here, so removal targets that object even if row positions change
    // before the reply arrives.
    this.item = fragment.adapter.getData().get(position);
  }

  @Override
  public final void accept(Object result) {
    if (JsonUtils.getCode(result.toString()) == 0) {
      // remove(Object) drops the first element equal to the captured item; a non-zero code leaves
      // the list untouched.
      fragment.adapter.getData().remove(item);
      fragment.adapter.notifyDataSetChanged();
      if (type == 1) {
        Intent intent = new Intent("syl.goods.up");
        LocalBroadcastManager.getInstance(fragment.getActivity()).sendBroadcast(intent);
      }
    }
  }
}
