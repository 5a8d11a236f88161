/*
 * Shows a comment's translated text under it once TranslateHelper returns it for the
 * TranslateClickListener2 that asked, using that listener's holder and comment entity.
 */
package app.dynamic.note;

import android.view.View;

import com.jaltelin.qmore.R;

import app.base.util.TranslateHelper;

public class TransContentCallback implements TranslateHelper.TranslateCallback {
    public final TranslateClickListener2 host;

    public TransContentCallback(TranslateClickListener2 host) {
        this.host = host;
    }

    @Override
    public void onSuccess(String translatedText) {
        // A row bound to another comment meanwhile keeps its own line.
        if (host.holder.findView(R.id.item_dynamic_comment_tv_trans_content).getTag() != host.entity) return;
        // The text is set before the line is made visible, on the holder the click listener was
        // built with.
        host.holder.setText2(R.id.item_dynamic_comment_tv_trans_content, translatedText);
        host.holder.findView(R.id.item_dynamic_comment_tv_trans_content).setVisibility(View.VISIBLE);
    }
}
