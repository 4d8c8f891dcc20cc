/*
 * WebView client for PrivacyActivity that keeps link navigation in the same WebView, cancels
 * loading on any SSL error and leaves resource requests to the default loader.
 */
package com.garrezo.syl.activity;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PrivacyWebViewClient extends WebViewClient {

	final PrivacyActivity activity;

	PrivacyWebViewClient(PrivacyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		// Returning true marks the URL as handled after it is loaded in this view, so no other app
		// is asked to open it.
		return true;
	}

	@Override
	public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		handler.cancel();
	}

	@Override
	@SuppressLint("NewApi") public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
		return null;
	}
}
