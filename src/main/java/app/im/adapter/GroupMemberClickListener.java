/*
 * Routes taps on GroupMemberAdapter rows. A member row opens FriendInformationActivity for that
 * profile. The last row opens InviteFriendJoinGroupActivity with the adapter's keyword. The
 * position is captured when the row is bound and compared against the adapter's item count when
 * the click happens.
 */
package app.im.adapter;

import android.content.Intent;
import android.view.View;

import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;
import com.jaltelin.qmore.module.im.activity.InviteFriendJoinGroupActivity;
import com.tencent.imsdk.TIMUserProfile;

import app.ui.text.SafeClickListener;

public class GroupMemberClickListener extends SafeClickListener {
    public final GroupMemberAdapter adapter;
    public final int position;
    public final TIMUserProfile profile;

    public GroupMemberClickListener(GroupMemberAdapter adapter, int position, TIMUserProfile profile) {
        super();
        this.adapter = adapter;
        this.position = position;
        this.profile = profile;
    }

    @Override
    public void onSingleClick(View v) {
        // The item count is read at click time. For member rows, getIdentifier() must be a decimal
        // integer string, because Integer.valueOf throws NumberFormatException otherwise.
        if (position != adapter.getItemCount() - 1) {
            // 普通成员 - 查看资料
            FriendInformationActivity.start(
                adapter.context,
                Integer.valueOf(profile.getIdentifier())
            );
        } else {
            // 添加按钮 - 邀请入群
            Intent intent = new Intent(adapter.context, InviteFriendJoinGroupActivity.class);
            // The value is whatever was last passed to GroupMemberAdapter.setKeyword, or null if
            // that was never called.
            intent.putExtra("id", adapter.keyword); // 群ID
            adapter.context.startActivity(intent);
        }
    }
}
