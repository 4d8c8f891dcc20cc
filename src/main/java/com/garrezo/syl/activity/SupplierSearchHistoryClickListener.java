/*
 * Re-runs a search from a tapped history entry. The entry's TextView text is sent under "word" to
 * the results screen picked by the activity's from value, and the search screen then finishes.
 * Unlike typing a new word, it does not touch the stored history.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

final class SupplierSearchHistoryClickListener implements View.OnClickListener {
    final SupplierSearchActivity activity;
    final TextView textView;

    SupplierSearchHistoryClickListener(SupplierSearchActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public final void onClick(View v) {
        if ("spk".equals(activity.from)) {
            Intent intent = new Intent(activity, CommodityLibrarySearchActivity.class);
            intent.putExtra("word", textView.getText().toString());
            activity.startActivity(intent);
        } else if ("spgl".equals(activity.from)) {
            Intent intent = new Intent(activity, SupplierGoodsSearchActivity.class);
            intent.putExtra("word", textView.getText().toString());
            activity.startActivity(intent);
        } else if ("jh".equals(activity.from)) {
            Intent intent = new Intent(activity, PurchaseManageSearchActivity.class);
            intent.putExtra("word", textView.getText().toString());
            activity.startActivity(intent);
        }
        // Finishes even when from matches no target, closing the screen with nothing opened.
        activity.finish();
    }
}
