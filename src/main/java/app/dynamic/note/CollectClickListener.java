/*
 * Handles the collect entry of a note's popup: a click closes the popup, then sends a "collect"
 * action on the note's id for the current user, and CollectCallback reports the result.
 */
package app.dynamic.note;

import android.view.View;
import android.widget.PopupWindow;

import app.base.util.user.UserManager;
import app.common.CommonUtils;
import app.net.ApiClient;
import app.ui.text.SafeClickListener;

import com.pelvelin.base_lib.ui.activity.BaseActivity;

public class CollectClickListener extends SafeClickListener {
    public final NoteMoreClickListener parent;
    public final PopupWindow popup;

    public CollectClickListener(NoteMoreClickListener parent, PopupWindow popup) {
        this.parent = parent;
        this.popup = popup;
    }

    @Override
    public void onSingleClick(View v) {
        popup.dismiss();
        // The host context is cast to BaseActivity to serve as the callback's view, so the adapter
        // must live in a BaseActivity.
        ApiClient.insertAction(UserManager.getInstance().getUserToken(), CommonUtils.getUserId(), parent.note.getId(), "collect","note", null, new CollectCallback(this, (BaseActivity) parent.host.context));
    }
}
