package com.jaltelin.qmore.module.me.activity.Cooperation;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;

/**
 * The web page screen of H5Activity under the title bar. Loads the "url"
 * extra and keeps every navigation inside its WebView; the bar shows the "title" extra, or the
 * page's own title when none is given. Back goes back in the page history first.
 */
public class H5TitleActivity extends BaseTitleActivity {

    public WebView webView;
    public ProgressBar pb;
    public String title;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_cooperation;
    }

    @Override
    public void initView() {
        super.initView();
        webView = (WebView) contentView.findViewById(R.id.cooperation_web);
        pb = (ProgressBar) contentView.findViewById(R.id.cooperation_web_pb);
        title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            getCustomerTitle().setTitle(title);
        }
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            return;
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setUseWideViewPort(true);
        webView.setWebViewClient(new PageLoadWebViewClient());
        webView.setWebChromeClient(new TitleWebChromeClient());
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    class PageLoadWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            pb.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            pb.setVisibility(View.GONE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    class TitleWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            pb.setProgress(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String pageTitle) {
            super.onReceivedTitle(view, pageTitle);
            if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(pageTitle)) {
                getCustomerTitle().setTitle(pageTitle);
            }
        }
    }
}
