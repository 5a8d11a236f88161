/*
 * Receives the translated text for TranslateClickListener and shows it in the row's translation
 * line, setting the text before making that line visible.
 */
package app.dynamic.note;

import android.view.View;

import app.base.util.TranslateHelper;

import com.jaltelin.qmore.R;

public class TranslateCallback implements TranslateHelper.TranslateCallback {

    public final TranslateClickListener parent;

    public TranslateCallback(TranslateClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(String result) {
        // A row bound to another note meanwhile keeps its own line.
        if (parent.holder.findView(R.id.item_dynamic_tv_trans_content).getTag() != parent.note) return;
        parent.holder.setText2(R.id.item_dynamic_tv_trans_content, result);
        parent.holder.findView(R.id.item_dynamic_tv_trans_content).setVisibility(View.VISIBLE);
    }
}
