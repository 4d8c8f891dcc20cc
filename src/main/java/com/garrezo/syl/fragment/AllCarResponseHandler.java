/*
 * Handles a server reply for the cart screen: when JsonUtils.getCode returns 0, reloads the shop
 * cart, then the shop statistics.
 */
package com.garrezo.syl.fragment;

import com.garrezo.syl.net.Callbacks.ValueCallback;
import com.garrezo.syl.utils.JsonUtils;

final class AllCarResponseHandler implements ValueCallback {
  final AllCarFragment fragment;

  AllCarResponseHandler(AllCarFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object result) {
    // Any other code changes nothing; result must be non-null because toString is called on it.
    if (JsonUtils.getCode(result.toString()) == 0) {
      fragment.loadShopCart();
      fragment.loadShopStatistics();
    }
  }
}
