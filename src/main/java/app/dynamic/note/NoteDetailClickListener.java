/*
 * Opens the detail screen for a tapped note. It first records the note's row in the static
 * DynamicDetailActivity.deleteUserId, then passes the note id under KEY_NOTEUSER_INFO.
 */
package app.dynamic.note;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.dynamic.activity.DynamicDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.dynamic.NoteUserEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

public class NoteDetailClickListener extends SafeClickListener {

    public final NoteListAdapter host;
    public final NoteUserEntity note;

    public NoteDetailClickListener(NoteListAdapter host,NoteUserEntity note) {
        this.host = host;
        this.note = note;
    }

    /**
     * indexOf compares by equals and gives -1 if the note is no longer in the adapter's data.
     */
    @Override
    public void onSingleClick(View v) {
        // The static deleteUserId (the row reported when the note goes) is the note's row in the feed.
        DynamicDetailActivity.deleteUserId = host.getData().indexOf(note);
        ((BaseActivity) host.context).startActivity(DynamicDetailActivity.class, new ExtraEntity("KEY_NOTEUSER_INFO", Integer.valueOf(note.getId())));
    }

}
