/*
 * Empties the business-name field when clicked; setting "" also fires any text watcher attached to
 * it.
 */
package com.garrezo.syl.fragment;

import android.view.View;

final class ClearNameClickListener implements View.OnClickListener {
    final BusinessRegisterFragment2 fragment;

    ClearNameClickListener(BusinessRegisterFragment2 fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        fragment.edtBusinessname.setText("");
    }
}
