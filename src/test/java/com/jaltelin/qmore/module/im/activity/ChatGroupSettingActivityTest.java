/*
 * Checks the group settings screen: the collapsed member grid, "see more", the invite cell and
 * quitting the group. User 1001 creates a group through the IM layer and invites six users, so the
 * group has seven members. The test opens the settings screen with a ChatInfo for that group and
 * checks the item count before and after "see more". It lays out the list to tap the last cell,
 * which starts the invite screen with the group id. Last it quits through the confirm dialog and
 * reads the member list to see 1001 gone. idle() is called after each IM call because results
 * arrive as posted callbacks.
 */
package com.jaltelin.qmore.module.im.activity;

import testing.Clicks;

import android.content.Intent;
import android.os.Looper;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.tencent.imsdk.ImCloud;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKitImpl;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import app.base.util.user.UserManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A group's settings: five members and an invite cell, all of them on "see more", and quitting. */
@RunWith(RobolectricTestRunner.class)
public class ChatGroupSettingActivityTest {

    /**
     * Runs everything posted to the main looper, which is where IM callbacks and click results are
     * delivered.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsFiveMembersThenAllInvitesAndQuits() {
        ImCloud.reset();
        LoginResultEntity login = new LoginResultEntity();
        login.userInfoEntity = new UserInfoEntity();
        login.userInfoEntity.setUser_id(1001);
        UserManager.saveLoginResult(login);
        // 1001 must be the IM user so that the group is created with 1001 as a member.
        TIMManager.getInstance().login("1001", "", null);
        // A one-element array lets the anonymous callback hand the group id back; it stays null
        // until idle() delivers onSuccess.
        String[] id = new String[1];
        TUIKitImpl.createGroup(null, "Public", "English corner", "", new com.tencent.imsdk.TIMValueCallBack<String>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(String groupId) {
                id[0] = groupId;
            }
        });
        idle();
        // Six invites give seven members: 1001 and 1002 to 1007.
        TIMGroupManager.getInstance().inviteGroupMember(id[0], Arrays.asList("1002", "1003", "1004", "1005", "1006", "1007"), null);
        idle();

        ChatInfo chat = new ChatInfo();
        chat.setId(id[0]);
        chat.setType(TIMConversationType.Group);
        chat.setChatName("English corner");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatGroupSettingActivity.class).putExtra("chatInfo", chat);
        ChatGroupSettingActivity activity = Robolectric.buildActivity(ChatGroupSettingActivity.class, intent).setup().get();
        idle();
        // Collapsed, the grid shows five of the seven members plus the invite cell: 5 + 1 = 6.
        assertEquals(6, activity.membersAdapter.getItemCount());
        Clicks.click(activity.tvSeeMore);
        idle(); // ButterKnife takes the next click after a frame
        // Expanded, all seven members plus the invite cell: 7 + 1 = 8.
        assertEquals(8, activity.membersAdapter.getItemCount());

        // The RecyclerView creates child views only after measure and layout; without them
        // findViewByPosition returns null.
        activity.rvMembers.measure(0, 0);
        activity.rvMembers.layout(0, 0, 1000, 2000);
        // Position 7 is the last of the 8 items, the invite cell.
        Clicks.click(activity.rvMembers.getLayoutManager().findViewByPosition(7));
        Intent invite = shadowOf(activity).getNextStartedActivity();
        assertEquals(InviteFriendJoinGroupActivity.class.getName(), invite.getComponent().getClassName());
        assertEquals(id[0], invite.getStringExtra("id"));

        Clicks.click(activity.findViewById(R.id.act_chat_group_setting_tv_exitGroup));
        // Quitting needs the confirm dialog's OK; the first click only shows the dialog.
        Clicks.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_tv_ok));
        idle();
        assertTrue(activity.isFinishing());
        // Filled by the callback during idle(), so it is read only after the idle() below.
        StringBuilder members = new StringBuilder();
        TIMGroupManager.getInstance().getGroupMembers(id[0], new com.tencent.imsdk.TIMValueCallBack<java.util.List<com.tencent.imsdk.TIMGroupMemberInfo>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(java.util.List<com.tencent.imsdk.TIMGroupMemberInfo> list) {
                for (com.tencent.imsdk.TIMGroupMemberInfo m : list) {
                    members.append(m.getUser()).append(' ');
                }
            }
        });
        idle();
        assertFalse(members.toString().contains("1001"));
        // Only 1001 left; the invited users are still members.
        assertTrue(members.toString().contains("1002"));
    }
}
