/*
 * Runs a search from the keyboard's search key. An empty box shows a toast and stops. Otherwise
 * the word is saved to the history string, SearchResultActivity opens with it and this screen
 * closes.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

final class HomeSearchEditorActionListener implements TextView.OnEditorActionListener {
    final HomeSearchActivity activity;

    HomeSearchEditorActionListener(HomeSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 3 is the keyboard's search action.
        if (actionId == 3) {
            if (TextUtils.isEmpty(activity.edtHomesearch.getText().toString())) {
                ToastUtils.show(activity, "请先输入内容");
                // Returning true marks the action as handled, so nothing else runs for an empty
                // search.
                return true;
            }
            String word = activity.edtHomesearch.getText().toString();
            String history = SpUtils.getValue("history_search", "");
            // History is one comma-joined string; a word is appended only if it is not in it yet.
            if (!("," + history + ",").contains("," + word + ",")) {
                // Example: with stored ",tea" and the word "te", the check string ",,tea," has no
                // ",te,", so ",tea,te" is saved. The commas stop a prefix from counting as a
                // match.
                SpUtils.putValue("history_search", history + "," + word);
            }
            Intent intent = new Intent(activity, SearchResultActivity.class);
            intent.putExtra("word", word);
            activity.startActivity(intent);
            // finish() takes the search screen off the back stack, so going back from the results
            // skips it.
            activity.finish();
        }
        return false;
    }
}
