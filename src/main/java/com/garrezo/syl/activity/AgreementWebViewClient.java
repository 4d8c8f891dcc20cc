/*
 * Keeps agreement page navigation inside the activity's WebView and refuses pages whose TLS
 * certificate check fails.
 */
package com.garrezo.syl.activity;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class AgreementWebViewClient extends WebViewClient {
    final AgreementActivity activity;

    AgreementWebViewClient(AgreementActivity agreementActivity) {
        this.activity = agreementActivity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // Returning true after loading the URL here stops the system from handing the link to an
        // outside browser.
        webView.loadUrl(str);
        return true;
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Mixed content mode exists only from API 21, hence the version check; older devices go
        // straight to cancelling.
        if (Build.VERSION.SDK_INT >= 21) {
            this.activity.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // Pages with an invalid certificate are not loaded.
        sslErrorHandler.cancel();
    }

    @Override
    @SuppressLint({"NewApi"})
    public final WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
        // Returning null lets the WebView load every request normally.
        return null;
    }
}
