/*
 * Opens DynamicDetailActivity for the clicked note, passing the note's id as an Integer extra
 * under KEY_NOTEUSER_INFO.
 */
package app.dynamic.note;

import android.view.View;

import com.jaltelin.qmore.module.dynamic.activity.DynamicDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.dynamic.NoteUserEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import app.ui.text.SafeClickListener;

public class NoteUserClickListener extends SafeClickListener {

    public final NoteUserEntity noteUser;
    public final NoteMessageAdapter adapter;

    public NoteUserClickListener(NoteMessageAdapter adapter, NoteUserEntity noteUser) {
        this.adapter = adapter;
        this.noteUser = noteUser;
    }
    /**
     * The adapter's context must be a BaseActivity, because it is cast to start the screen.
     */
    @Override
    public void onSingleClick(View v) {
        // Resets this static field on DynamicDetailActivity to -1 on every click, before the
        // screen is started.
        DynamicDetailActivity.deleteUserId = -1;

        ((BaseActivity) adapter.context).startActivity(
                DynamicDetailActivity.class, new ExtraEntity("KEY_NOTEUSER_INFO", Integer.valueOf(noteUser.getId())));

    }
}
