/*
 * Click handler for the floating publish button on NoteListFragment; each single click opens the
 * note insert screen.
 */
package dynamic.note;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.dynamic.activity.NoteInfoInsertActivity;

public class NoteInsertClickListener extends SafeClickListener {

    public final NoteListFragment fragment;

    public NoteInsertClickListener(NoteListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSingleClick(View view) {
        // 去发布动态
        fragment.startActivity(NoteInfoInsertActivity.class);
    }
}
