/*
 * Flips a shop's checked state from the cart screen: passes the stored value to checkShop with
 * mode 2 when the fragment's checked flag is set, and mode 1 otherwise.
 */
package com.garrezo.syl.fragment;

import android.view.View;

final class ToggleClickListener implements View.OnClickListener {
  final AllCarCallback owner;

  final String value;

  ToggleClickListener(AllCarCallback owner, String value) {
    this.owner = owner;
    this.value = value;
  }

  @Override
  public final void onClick(View view) {
    if (owner.fragment.checked) {
      owner.fragment.checkShop(value, 2);
      return;
    }
    owner.fragment.checkShop(value, 1);
  }
}
