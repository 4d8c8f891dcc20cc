/*
 * Starts a new search when the keyboard's search action fires: the field's text becomes the
 * keyword, the list and paging are reset, sort returns to "1", goods are loaded and the soft
 * keyboard is toggled.
 */
package com.garrezo.syl.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.garrezo.syl.utils.ToastUtils;

final class SearchResultEditorActionListener implements TextView.OnEditorActionListener
{
    final SearchResultActivity activity;
    SearchResultEditorActionListener(final SearchResultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final boolean onEditorAction(final TextView textView, final int n, final KeyEvent keyEvent) {
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (n == 3) {
            if (TextUtils.isEmpty(this.activity.edtHomesearch.getText().toString())) {
                ToastUtils.show(this.activity, "请先输入内容");
                // Returning true on empty input consumes the action and no search runs; after a
                // real search the method falls through and returns false.
                return true;
            }
            this.activity.keyword = this.activity.edtHomesearch.getText().toString();
            this.activity.items.clear();
            this.activity.adapter.getData().clear();
            this.activity.resetPage();
            this.activity.sort = "1";
            this.activity.loadSearchGoods();
            ((InputMethodManager)this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        return false;
    }
}
