/*
 * Opens the screen that completes a sign-in task when the task row's button is tapped, choosing
 * the screen from the task's type string. Identity tasks go to identity management, the
 * note-posting task goes to note entry, and note comment or interaction tasks go to the dynamic
 * list. The activity is reached through the adapter's owning data callback.
 */
package app.ui.sign.callback;

import android.view.View;

import com.jaltelin.qmore.module.dynamic.activity.NoteInfoInsertActivity;
import com.jaltelin.qmore.module.me.activity.Dynamic.DynamicActivity;
import com.jaltelin.qmore.module.me.activity.indentifycenter.IdentifyManagerActivity;
import com.pelvelin.base_lib.model.UserGoldTypeModel;

import app.ui.text.SafeClickListener;

public class SignTaskClickListener extends SafeClickListener {
    public final SignTaskListAdapter adapter;
    public final UserGoldTypeModel.UserGoldTypeEntity entity;

    public SignTaskClickListener(SignTaskListAdapter signTaskListAdapter, UserGoldTypeModel.UserGoldTypeEntity userGoldTypeEntity) {
        this.adapter = signTaskListAdapter;
        this.entity = userGoldTypeEntity;
    }

    @Override
    public void onSingleClick(View view) {
        // A null type throws NullPointerException in this string switch.
        switch (this.entity.getType()) {
            case "realname_authentication":
            case "abroad_authentication":
                // All three launches use request code 100, so a returning result carries the same
                // code whichever screen was opened.
                this.adapter.owner.activity.startActivityForResult(IdentifyManagerActivity.class, 100);
                break;
            case "release_note":
                this.adapter.owner.activity.startActivityForResult(NoteInfoInsertActivity.class, 100);
                break;
            case "note_comment":
            case "note_interaction":
                this.adapter.owner.activity.startActivityForResult(DynamicActivity.class, 100);
                break;
            // Curious-type tasks and unknown types do nothing; SignTaskDataCallback already
            // removes the curious types before the list is shown.
            case "curious_interaction":
            case "release_curious":
            case "curious_viewpoint":
            default:
                break;
        }
    }
}
