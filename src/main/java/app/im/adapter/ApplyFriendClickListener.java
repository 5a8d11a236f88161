/*
 * Opens ApplyFriendActivity when a friend-search result is tapped. The listener holds the adapter
 * and the user for one row, and passes that user's id as an Intent extra under
 * ApplyFriendActivity.EXTRA_KEY.
 */
package app.im.adapter;

import android.content.Intent;
import android.view.View;

import com.jaltelin.qmore.module.im.activity.ApplyFriendActivity;
import com.jaltelin.qmore.module.im.adapter.FriendSearchAdapter;
import com.pelvelin.base_lib.model.UserInfoEntity;

public class ApplyFriendClickListener implements View.OnClickListener {
    public final FriendSearchAdapter adapter;
    public final UserInfoEntity user;

    public ApplyFriendClickListener(FriendSearchAdapter adapter, UserInfoEntity user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        // Both the Intent and startActivity use the adapter's context field, which is read when
        // the click happens rather than when the row is bound.
        Intent intent = new Intent(adapter.context, ApplyFriendActivity.class);
        intent.putExtra(ApplyFriendActivity.EXTRA_KEY, user.getUser_id());
        adapter.context.startActivity(intent);
    }
}
