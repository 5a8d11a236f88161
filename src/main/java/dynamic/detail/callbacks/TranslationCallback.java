/*
 * Receives translated text and shows it in the activity's translation view, making that view
 * visible.
 */
package dynamic.detail.callbacks;

import android.view.View;

import com.jaltelin.qmore.module.dynamic.activity.DynamicDetailActivity;

import app.base.util.TranslateHelper;

// 翻译的回调接口
public class TranslationCallback implements TranslateHelper.TranslateCallback {
    public final DynamicDetailActivity activity;

    public TranslationCallback(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        // Text is set before visibility changes, so the view never appears with stale content.
        activity.tvTransContent.setText(result);
        activity.tvTransContent.setVisibility(View.VISIBLE);
    }
}
