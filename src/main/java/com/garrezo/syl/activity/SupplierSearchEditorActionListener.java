/*
 * On the keyboard search action, records the typed word in the comma-joined search history and
 * opens the results screen chosen by the activity's from value, then finishes the search screen.
 * An empty box only shows a toast and keeps the screen open.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

final class SupplierSearchEditorActionListener implements TextView.OnEditorActionListener {
    final SupplierSearchActivity activity;

    SupplierSearchEditorActionListener(SupplierSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 3 is EditorInfo.IME_ACTION_SEARCH; other actions return false untouched.
        if (actionId == 3) {
            if (TextUtils.isEmpty(activity.edtHomesearch.getText().toString())) {
                ToastUtils.show(activity, "请先输入内容");
                return true;
            }
            String word = activity.edtHomesearch.getText().toString();
            String history = SpUtils.getValue("supplier_history_search", "");
            // History is one comma-joined string, and a word is appended only if the string does
            // not already hold it as a whole entry. For example, ",tea" plus "milk" becomes ",tea,milk".
            if (!(history + ",").contains("," + word + ",")) {
                SpUtils.putValue("supplier_history_search", history + "," + word);
            }
            // from picks the target: "spk" opens CommodityLibrarySearchActivity, "spgl" opens
            // SupplierGoodsSearchActivity and "jh" opens PurchaseManageSearchActivity, each
            // receiving the word under "word".
            if ("spk".equals(activity.from)) {
                Intent intent = new Intent(activity, CommodityLibrarySearchActivity.class);
                intent.putExtra("word", word);
                activity.startActivity(intent);
            } else if ("spgl".equals(activity.from)) {
                Intent intent = new Intent(activity, SupplierGoodsSearchActivity.class);
                intent.putExtra("word", word);
                activity.startActivity(intent);
            } else if ("jh".equals(activity.from)) {
                Intent intent = new Intent(activity, PurchaseManageSearchActivity.class);
                intent.putExtra("word", word);
                activity.startActivity(intent);
            }
            // The screen finishes even when from matches none of the three, so the word is saved
            // but no results screen opens.
            activity.finish();
        }
        return false;
    }
}
