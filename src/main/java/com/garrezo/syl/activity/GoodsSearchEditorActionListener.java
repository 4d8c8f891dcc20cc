/*
 * Runs a new goods search when the keyboard's search action fires. An empty box only shows a
 * toast. Otherwise the typed text becomes the keyword, old results are cleared from both the list
 * and the adapter, the search state is reset, results are requested and the soft keyboard is
 * toggled away.
 */
package com.garrezo.syl.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.garrezo.syl.utils.ToastUtils;

final class GoodsSearchEditorActionListener implements TextView.OnEditorActionListener {
    final SupplierGoodsSearchActivity activity;

    GoodsSearchEditorActionListener(SupplierGoodsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // actionId 3 is EditorInfo.IME_ACTION_SEARCH; any other action skips this block and
        // returns false.
        if (actionId == 3) {
            if (TextUtils.isEmpty(activity.edtHomesearch.getText().toString())) {
                ToastUtils.show(activity, "请先输入内容");
                // Returning true marks the action handled, so no default editor handling follows
                // for an empty search.
                return true;
            }
            activity.keyword = activity.edtHomesearch.getText().toString();
            activity.goodsList.clear();
            activity.adapter.getData().clear();
            SupplierGoodsSearchActivity.resetSearchState(activity);
            activity.loadSearchResults();
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        return false;
    }
}
