/*
 * Binds the web view and progress bar that H5Activity uses. Each view is looked up by resource id
 * in the source, then cast to its type. Both references are set back to null on reset.
 */
package com.jaltelin.qmore.module.me.activity.Cooperation;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;

public class H5Activity$$ViewInjector<T extends H5Activity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws with the quoted field description when the id is not found, so a
        // layout missing either view stops injection here.
        target.webView = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.cooperation_web, "field 'webView'"), R.id.cooperation_web, "field 'webView'");
        target.pb = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.cooperation_web_pb, "field 'pb'"), R.id.cooperation_web_pb, "field 'pb'");
    }

    @Override
    public void reset(T target) {
        target.webView = null;
        target.pb = null;
    }
}
