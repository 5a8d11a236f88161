/*
 * Handles the shield entry of a note's popup: a click closes the popup and sends a "shield" action
 * for the current user against the note author's user id, not the note id. AddFriendCallback then
 * reports success and posts the row's removal event.
 */
package app.dynamic.note;

import android.view.View;
import android.widget.PopupWindow;

import app.base.util.user.UserManager;
import app.common.CommonUtils;
import app.net.ApiClient;
import app.ui.text.SafeClickListener;

import com.pelvelin.base_lib.ui.activity.BaseActivity;

public class ShieldClickListener extends SafeClickListener {
    public final NoteMoreClickListener parent;
    public final PopupWindow popup;

    public ShieldClickListener(NoteMoreClickListener parent, PopupWindow popup) {
        this.parent = parent;
        this.popup = popup;
    }

    @Override
    public void onSingleClick(View v) {
        popup.dismiss();
        ApiClient.insertAction(UserManager.getInstance().getUserToken(), CommonUtils.getUserId(), parent.note.getMap().getUserinfo().getUser_id(),"shield","note",null, new AddFriendCallback(this,(BaseActivity) parent.host.context));
    }
}
