/*
 * Shows a reply's translated text under it, once TranslateHelper returns it for the
 * SubCommentTransClickListener that started the request.
 */
package app.dynamic.note;

import android.view.View;

import com.jaltelin.qmore.R;

import app.base.util.TranslateHelper;

public class SubCommentTransCallback implements TranslateHelper.TranslateCallback {
    public final SubCommentTransClickListener host;

    public SubCommentTransCallback(SubCommentTransClickListener host) {
        this.host = host;
    }

    @Override
    public void onSuccess(String translatedText) {
        // A row bound to another reply meanwhile keeps its own line.
        if (host.holder.findView(R.id.item_dynamic_child_comment_tv_trans_content).getTag() != host.bean) return;
        // Text and visibility are set on the holder that the click listener was built with.
        host.holder.setText2(R.id.item_dynamic_child_comment_tv_trans_content, translatedText);
        host.holder.findView(R.id.item_dynamic_child_comment_tv_trans_content).setVisibility(View.VISIBLE);
    }
}
