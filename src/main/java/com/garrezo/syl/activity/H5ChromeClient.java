/*
 * Passes the WebView's load progress and page title to H5Activity's progressBar1 and title views,
 * writing the activity's fields directly on each callback.
 */
package com.garrezo.syl.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Moves the thin progress bar while the page loads, hides it at 100, and shows the page title.
 */
final class H5ChromeClient extends WebChromeClient {
    final H5Activity activity;

    H5ChromeClient(H5Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        // Progress runs from 0 to 100. Any value below 100, such as 40, makes the bar visible
        // again and moves it, so the next page load shows the bar again.
        if (newProgress == 100) {
            activity.progressBar1.setVisibility(View.GONE);
        } else {
            activity.progressBar1.setVisibility(View.VISIBLE);
            activity.progressBar1.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        activity.title.setText(title);
    }
}
