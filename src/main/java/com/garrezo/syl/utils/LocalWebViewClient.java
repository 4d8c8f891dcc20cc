package com.garrezo.syl.utils;

import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the pages of one WebView inside it, like activity.AgreementWebViewClient does for the
 * agreement screen, but for any host that passes its WebView.
 */
public final class LocalWebViewClient extends WebViewClient {
    final WebView webView;

    public LocalWebViewClient(WebView webView) {
        this.webView = webView;
    }

    /**
     * Every followed link loads in this WebView; returning true marks it as handled here.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    /**
     * Pages with an invalid certificate are not loaded.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        handler.cancel();
    }
}
