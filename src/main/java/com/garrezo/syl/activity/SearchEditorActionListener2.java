/*
 * Starts a new search when the keyboard's search action is used. An empty box only gets a prompt;
 * otherwise the keyword is saved, old results are cleared, the list is reset, results are
 * requested and the soft keyboard is toggled.
 */
package com.garrezo.syl.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.garrezo.syl.utils.ToastUtils;

final class SearchEditorActionListener2 implements TextView.OnEditorActionListener {
    final PurchaseManageSearchActivity activity;

    SearchEditorActionListener2(PurchaseManageSearchActivity purchaseManageSearchActivity) {
        this.activity = purchaseManageSearchActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 3 is the IME "search" action
        if (i == 3) {
            if (TextUtils.isEmpty(this.activity.edtHomesearch.getText().toString())) {
                ToastUtils.show(this.activity, "请先输入内容");
                return true;
            }
            this.activity.keyword = this.activity.edtHomesearch.getText().toString();
            // Both the activity's list and the adapter's data are cleared so no rows from the
            // previous keyword stay on screen.
            this.activity.goodsList.clear();
            this.activity.adapter.getData().clear();
            this.activity.initRecycerView();
            this.activity.loadSearchResults();
            ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        return false;
    }
}
