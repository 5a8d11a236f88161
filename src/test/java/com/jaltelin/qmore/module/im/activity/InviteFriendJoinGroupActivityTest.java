/*
 * Checks inviting friends into a group. Before each test the IM state is reset and 1001 is saved
 * as the app user. 1001 becomes friends with 1002 and with 1003, then creates a group whose id the
 * callback stores in groupId. The test taps invite with no friend chosen and expects the failure
 * toast. It then picks the first row and invites again, expecting the success toast and 1002 added
 * to the group. members() reads the group's member ids after idling.
 */
package com.jaltelin.qmore.module.im.activity;

import testing.Clicks;

import android.content.Intent;
import android.os.Looper;

import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.tencent.imsdk.ImCloud;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.TUIKitImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.base.util.user.UserManager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Inviting friends into a group the user is in. */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendJoinGroupActivityTest {
    /**
     * Set by the createGroup callback in start(); null until idle() delivers it.
     */
    private String groupId;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * b adds a first, then a adds b, leaving the IM login as a; both calls in start() end with
     * 1001 logged in.
     */
    private static void befriend(String a, String b) {
        TIMManager.getInstance().login(b, "", null);
        TUIKitImpl.addFriend(a, "", null);
        TIMManager.getInstance().login(a, "", null);
        TUIKitImpl.addFriend(b, "", null);
        idle();
    }

    @Before
    public void start() {
        ImCloud.reset();
        LoginResultEntity login = new LoginResultEntity();
        login.userInfoEntity = new UserInfoEntity();
        login.userInfoEntity.setUser_id(1001);
        UserManager.saveLoginResult(login);
        befriend("1001", "1002");
        befriend("1001", "1003");
        // Created while 1001 is the IM user, so the group starts with 1001 as its only member.
        TUIKitImpl.createGroup(null, "Public", "English corner", "", new TIMValueCallBack<String>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(String id) {
                groupId = id;
            }
        });
        idle();
    }

    private List<String> members() {
        List<String> ids = new ArrayList<>();
        TIMGroupManager.getInstance().getGroupMembers(groupId, new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMGroupMemberInfo> list) {
                for (TIMGroupMemberInfo m : list) {
                    ids.add(m.getUser());
                }
            }
        });
        // The list is filled only when idle() delivers onSuccess.
        idle();
        return ids;
    }

    @Test
    public void theChosenFriendsJoinTheGroupAndNoChoiceInvitesNobody() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InviteFriendJoinGroupActivity.class).putExtra("id", groupId);
        InviteFriendJoinGroupActivity activity = Robolectric.buildActivity(InviteFriendJoinGroupActivity.class, intent).setup().get();
        idle();

        Clicks.click(activity.customerTitle.getTxtRight());
        idle();
        // With nothing chosen, the invite shows the failure toast and adds no one.
        assertEquals("邀请失败", ShadowToast.getTextOfLatestToast());

        // Row 0 is friend 1002, as the member list below shows.
        Clicks.click(activity.contactListView.getRow(0));
        app.base.lib.util.ClickUtils.lastClickTime = 0; // a second later: not a double tap
        Clicks.click(activity.customerTitle.getTxtRight());
        idle();
        assertEquals("邀请成功", ShadowToast.getTextOfLatestToast());
        // 1001, the creator, comes first, then the invited 1002; 1003 was not chosen and is not a
        // member.
        assertEquals("[1001, 1002]", members().toString());
    }
}
