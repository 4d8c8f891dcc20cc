/*
 * Runs a new search when the keyboard's search key is pressed. Empty text is rejected with a
 * toast. Otherwise the keyword is stored, the lists are cleared, paging is reset, results are
 * loaded and the keyboard is hidden.
 */
package com.garrezo.syl.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.garrezo.syl.utils.ToastUtils;

final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final CommodityLibrarySearchActivity activity;

    SearchEditorActionListener(CommodityLibrarySearchActivity activity) { this.activity = activity; }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 3 is the search action of the soft keyboard
        if (i == 3) {
            if (TextUtils.isEmpty(activity.edtHomesearch.getText().toString())) {
                ToastUtils.show(activity, "请先输入内容");
                // Returning true marks the action as handled, so nothing else reacts to the empty
                // submit.
                return true;
            }
            activity.keyword = activity.edtHomesearch.getText().toString();
            activity.goodsList.clear();
            activity.adapter.getData().clear();
            // Paging is reset before loading so the new keyword starts at the first page.
            CommodityLibrarySearchActivity.resetPage(activity);
            activity.loadSearchResults();
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // false lets default handling run for every other action and also after a search has
        // started.
        return false;
    }
}
