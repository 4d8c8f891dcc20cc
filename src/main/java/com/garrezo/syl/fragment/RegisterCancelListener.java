/*
 * Runs when the verification dialog in the register flow is cancelled, for example with the back
 * key, and shows a short toast with a fixed message; no other state changes.
 */
package com.garrezo.syl.fragment;

import android.content.DialogInterface;
import android.widget.Toast;

final class RegisterCancelListener implements DialogInterface.OnCancelListener {
  final NormalRegisterFragment fragment;

  RegisterCancelListener(NormalRegisterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    Toast.makeText(fragment.getContext(),
        "\u7528\u6236\u53ef\u80fd\u6309\u4e86\u8fd4\u56de\u952e\uff0c\u5173\u95ed\u9a8c\u8bc1\u7801\u672a\u9a8c\u8bc1\u6210\u529f",
        Toast.LENGTH_SHORT).show();
  }
}
