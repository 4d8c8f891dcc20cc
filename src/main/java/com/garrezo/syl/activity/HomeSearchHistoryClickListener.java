/*
 * One instance is bound to each tag and holds that tag's TextView. The word is read from the
 * TextView at tap time, not when the listener is created.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

/**
 * Tapping a hot-word or history tag searches that word, like the keyboard search.
 */
final class HomeSearchHistoryClickListener implements View.OnClickListener {
    final HomeSearchActivity activity;
    final TextView textView;

    HomeSearchHistoryClickListener(HomeSearchActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, SearchResultActivity.class);
        // Unlike the keyboard search, this path adds nothing to the saved history.
        intent.putExtra("word", textView.getText().toString());
        activity.startActivity(intent);
        activity.finish();
    }
}
