/*
 * Click handler for the new-messages strip on NoteListFragment. It opens the message list for a
 * result, so the fragment's onActivityResult receives the outcome.
 */
package dynamic.note;

import android.content.Intent;
import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.dynamic.activity.NoteMessageListActivity;

public class NoteMessageClickListener extends SafeClickListener {

    public final NoteListFragment fragment;

    public NoteMessageClickListener(NoteListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Request code 100 comes back to NoteListFragment.onActivityResult, which passes it on to
     * JsonUtils.
     */
    @Override
    public void onSingleClick(View v) {
        // 去消息页
        fragment.startActivityForResult(new Intent(fragment.getContext(), NoteMessageListActivity.class), 100);
    }
}
