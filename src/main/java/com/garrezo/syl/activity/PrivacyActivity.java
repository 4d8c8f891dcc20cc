/*
 * Shows a fixed web page in a WebView, with a back image that closes the screen.
 */
package com.garrezo.syl.activity;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;

/**
 * 隐私协议页
 */

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        // Must follow setContentView, since binding looks the views up in the inflated layout;
        // webView stays null until then.
        ButterKnife.bind(this);

        WebSettings webSettings = webView.getSettings();
        // Mixed content mode exists only from Lollipop (API 21), so older devices skip this
        // setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.setWebViewClient(new PrivacyWebViewClient(this));
        webView.loadUrl("https://m.appsite.example/Privacy");
        webSettings.setJavaScriptEnabled(true);
    }
    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
    @Override
    protected void onPause() {
        // The page is reloaded each time the activity pauses, before the superclass pause runs.
        webView.reload();
        super.onPause();
    }

}
