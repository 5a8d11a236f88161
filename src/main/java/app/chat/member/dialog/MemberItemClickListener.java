/*
 * Starts the member detail flow when a list row is tapped. It fetches the member's profile with
 * the logged-in user's token, and UserDetailCallback then opens the detail dialog. The position
 * field gets whatever the adapter supplies, which convert sets to the group id.
 */
package app.chat.member.dialog;

import android.content.Context;
import android.view.View;

import app.ui.text.SafeClickListener;
import app.net.ApiClient;

import com.pelvelin.base_lib.model.home.MessageJoinGroupListModel;

public class MemberItemClickListener extends SafeClickListener {
    public final MessageJoinGroupListModel.MessageJoinGroupEntity.MessageJoinGroupEntitiesBean bean;
    public final int position;
    public final MemberListAdapter adapter;

    public MemberItemClickListener(MemberListAdapter adapter,
                                   MessageJoinGroupListModel.MessageJoinGroupEntity.MessageJoinGroupEntitiesBean bean,
                                   int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onSingleClick(View v) {
        Context context = adapter.context;
        String userToken = adapter.loginResult.getUserToken();
        // The id is kept as a string because UserDetailCallback stores it as userToken for the
        // friend-request flow. It is parsed back to an Integer for this request.
        String userId = String.valueOf(bean.getUser_id());
        ApiClient.getUserInfo(userToken,
                Integer.valueOf(userId),
                new UserDetailCallback(adapter,
                        null,
                        context,
                        position, userId));
    }
}
