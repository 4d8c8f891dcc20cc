/*
 * Shows a web page in a WebView with JavaScript enabled and the page width fitted to the screen.
 * The page address comes from the "url" Intent extra. It sets up an immersive status bar and
 * keyboard resizing. It also adds itself to BaseActivity.activities, so the app-wide exit loop in
 * HomeActivity can finish it, and onDestroy removes it again. Page events go to LocalWebViewClient
 * and H5ChromeClient.
 */
package com.garrezo.syl.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.utils.LocalWebViewClient;
import com.garrezo.syl.utils.SoftKeyboardResizer;

public class H5Activity extends FragmentActivity {

    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;

    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.title)
    TextView title;


    @BindView(R.id.status_bar_view)
    View statusBarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        ButterKnife.bind(this);

        //获取Url
        String url = getIntent().getStringExtra("url");

        //沉浸式状态栏
        ImmersionBar.with(this).statusBarView(statusBarView).statusBarDarkFont(true).init();

        SoftKeyboardResizer.attach(this);

        //加入退出列表
        if (!BaseActivity.activities.contains(this)) {
            BaseActivity.activities.add(this);
        }

        /*
           设置与Js交互的权限
         */
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);

        //设置自适应屏幕，两者合用
        settings.setUseWideViewPort(true);  //将图片调整到适合WebView的大小
        settings.setLoadWithOverviewMode(true);  //缩放至屏幕的大小
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Fixing text zoom at 100 keeps the system font-size setting from scaling the page text.
        settings.setTextZoom(100);
        /*
           设置Web视图
         */
        webView.setWebViewClient(new LocalWebViewClient(webView));
        webView.setWebChromeClient(new H5ChromeClient(this));
        webView.loadUrl(url);


    }


    @OnClick(R.id.img_back)
    public void onViewClicked() {
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the status bar setup made in onCreate.
        ImmersionBar.with(this).destroy();
        BaseActivity.activities.remove(this);
    }

    @Override
    protected void onPause() {
        // Reloads the page each time the activity pauses, before the superclass's onPause runs.
        webView.reload();
        super.onPause();
    }
}
