/*
 * Shows H5Activity's web page under a CustomerTitle bar. The bar shows the "title" extra when it
 * is non-empty, and otherwise each page's own title as the web view reports it. Back steps through
 * the page history before leaving.
 */
package com.jaltelin.qmore.module.me.activity.Cooperation;

import android.text.TextUtils;
import android.webkit.WebView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

/**
 * H5Activity's web page under the title bar, which shows the "title" extra, or the page's own
 * title when none is given. Back goes back in the page history first.
 */
public class H5TitleActivity extends H5Activity {

    public CustomerTitle customerTitle;
    public String title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_h5_title;
    }

    @Override
    public void initView() {
        customerTitle = (CustomerTitle) findViewById(R.id.h5_title_customer_title);
        // Kept in a field so TitleWebChromeClient can tell whether a title was passed in; null or
        // empty leaves the bar to the page titles.
        title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            customerTitle.setTitle(title);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Set after super.initData, so this client replaces any client the parent set. It keeps
        // the parent's progress handling through its super call.
        webView.setWebChromeClient(new TitleWebChromeClient());
    }

    public CustomerTitle getCustomerTitle() {
        return customerTitle;
    }

    @Override
    public void onBackPressed() {
        // Only when the web view has no history left does the parent's back handling run.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    class TitleWebChromeClient extends ProgressWebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String pageTitle) {
            super.onReceivedTitle(view, pageTitle);
            if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(pageTitle)) {
                customerTitle.setTitle(pageTitle);
            }
        }
    }
}
