/*
 * Shows an agreement page in a WebView that loads a fixed web address with a client built around
 * this activity and JavaScript enabled. The back image closes the screen. Each time the screen is
 * paused, the current page is reloaded.
 */
package com.garrezo.syl.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;

/**
 * 协议页面.
 *
 */
public class AgreementActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        ButterKnife.bind(this);

        WebSettings webSettings = webView.getSettings();
        webView.setWebViewClient(new AgreementWebViewClient(this));
        // The page address is fixed, so changing the agreement page means changing this string.
        webView.loadUrl("http://m.shop.example/AgreeMent");
        webSettings.setJavaScriptEnabled(true);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onPause() {
        // The reload runs before super.onPause, so it is issued each time the screen leaves the
        // foreground.
        webView.reload();
        super.onPause();
    }
}
