/*
 * Receives a member's profile after MemberItemClickListener requests it, and opens
 * UserDetailDialog with it. It also serves as the shared state for that dialog's listeners, which
 * read adapter, context, position and userToken from it.
 */
package app.chat.member.dialog;

import android.content.Context;

import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.UserInfoModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class UserDetailCallback extends HttpCallback {
    public final MemberListAdapter adapter;
    public final Context context;
    public final int position;
    /**
     * This holds the tapped member's id as a string, not a session token. The free friend flow
     * parses it as the recipient.
     */
    public final String userToken;

    public UserDetailCallback(MemberListAdapter adapter,
                              BaseView baseView,
                              Context context,
                              int position,
                              String userToken) {
        super(baseView);
        this.adapter = adapter;
        this.context = context;
        this.position = position;
        this.userToken = userToken;
    }

    @Override
    public void onSuccess(Object data) {
        UserInfoEntity entity = ((UserInfoModel) data).getData();
        // A response without data opens no dialog.
        if (entity == null) return;
        UserDetailDialog dialog = new UserDetailDialog(this, context, entity);
        dialog.setWidthRatio(0.9359999895095825);
        dialog.cancelOnTouchOutside = true;
        dialog.show();
    }
}
