/*
 * Shows a web page in a WebView, with a progress bar tracking the load; the page address comes
 * from the "url" intent extra. initData configures the WebView and attaches two inner clients that
 * share the activity's pb field. One client shows the bar when a page starts and hides it when the
 * page finishes; the other passes the bar the loading percentage. Links followed inside the page
 * load into the same WebView.
 */
package com.jaltelin.qmore.module.me.activity.Cooperation;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.InjectView;


import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

/**
 * 合作界面
 */

public class H5Activity extends BaseActivity {
    @InjectView(R.id.cooperation_web)
    public WebView webView;
    @InjectView(R.id.cooperation_web_pb)
    public ProgressBar pb;

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("url");

        // With no url extra, or an empty one, initData returns before any settings or clients are
        // applied, so the WebView stays blank.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true);
        // The clients are attached before loadUrl so that the first page's start, progress and
        // finish callbacks already reach the progress bar.
        webView.setWebViewClient(new PageLoadWebViewClient());
        webView.setWebChromeClient(new ProgressWebChromeClient());
        webView.loadUrl(url);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cooperation;
    }

    /**
     * 拦截 webView 加载
     */
    class PageLoadWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // pb is null-checked in each callback because the injector's reset sets it to null.
            if (pb != null) {
                pb.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (pb != null) {
                pb.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the requested url in this same view and returning true keeps link navigation
            // inside the activity instead of passing it to another app.
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * 拦截webview进度条和标题
     */
    class ProgressWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            if (newProgress <= 100) {
                if (pb != null) {
                    pb.setProgress(newProgress);
                }
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            CommonUtils.log("title=", title);
        }

    }

}
