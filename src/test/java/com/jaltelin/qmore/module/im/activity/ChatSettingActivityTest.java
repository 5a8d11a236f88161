/*
 * Checks the one-to-one chat settings: the black-list switch, deleting the friend and picking a
 * mother tongue. Before each test a backend server starts, the IM state is reset, and users 1001
 * and 1002 become friends, with 1001 left as the IM user and the app's saved user. messageFrom1002
 * sends a text as 1002 and returns the send error code. friendsOf reads a user's friend ids. Both
 * change the IM login, and messageFrom1002 switches it back to 1001. The second test checks that a
 * picked language is saved on the server and in the local login result.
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
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.qcloud.tim.uikit.TUIKitImpl;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.base.util.user.UserManager;
import stubs.backend.BackendServer;
import testing.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings of a one-to-one chat: black list, deleting the friend and the mother tongue. */
@RunWith(RobolectricTestRunner.class)
public class ChatSettingActivityTest {

    /**
     * Started in start() and stopped in stop(); the mother-tongue test reads its user table.
     */
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        ImCloud.reset();
        LoginResultEntity login = new LoginResultEntity();
        login.userToken = "token-1001";
        login.userInfoEntity = new UserInfoEntity();
        login.userInfoEntity.setUser_id(1001);
        UserManager.saveLoginResult(login);
        // Each side adds the other: 1002 adds 1001, then 1001 adds 1002. The last login is 1001,
        // so the screen acts as 1001.
        TIMManager.getInstance().login("1002", "", null);
        TUIKitImpl.addFriend("1001", "", null);
        TIMManager.getInstance().login("1001", "", null);
        TUIKitImpl.addFriend("1002", "", null);
        idle();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Runs what is posted to the main looper, where IM callbacks and switch results are delivered.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The error code of a text 1002 sends to 1001; 0 when it is delivered. */
    private static int messageFrom1002() {
        TIMManager.getInstance().login("1002", "", null);
        TIMTextElem text = new TIMTextElem();
        text.setText("hi");
        TIMMessage message = new TIMMessage();
        message.addElement(text);
        // Stays 0 when onSuccess runs, so 0 means delivered.
        int[] code = {0};
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, "1001").sendMessage(message,
                new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onError(int c, String desc) {
                        code[0] = c;
                    }

                    @Override
                    public void onSuccess(TIMMessage m) {
                    }
                });
        // The send callback is posted; without idling, code[0] would still read 0 even for a
        // failed send.
        idle();
        // Switching back to 1001 keeps later screen actions and friend queries acting as the app's
        // user.
        TIMManager.getInstance().login("1001", "", null);
        return code[0];
    }

    private static List<String> friendsOf(String user) {
        // The login is left as this user when the method returns; after friendsOf("1002") the IM
        // user is 1002.
        TIMManager.getInstance().login(user, "", null);
        List<String> ids = new ArrayList<>();
        TIMFriendshipManager.getInstance().getFriendList(new TIMValueCallBack<List<TIMFriend>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMFriend> friends) {
                for (TIMFriend f : friends) {
                    ids.add(f.getIdentifier());
                }
            }
        });
        // The list is filled only when idle() delivers onSuccess; before that it is empty.
        idle();
        return ids;
    }

    @Test
    public void blockingStopsTheFriendsMessagesAndDeletingEndsTheFriendship() {
        ChatInfo chat = new ChatInfo();
        chat.setId("1002");
        chat.setType(TIMConversationType.C2C);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatSettingActivity.class).putExtra("chatInfo", chat);
        ChatSettingActivity activity = Robolectric.buildActivity(ChatSettingActivity.class, intent).setup().get();
        idle();
        // Before any blocking, 1002's text reaches 1001.
        assertEquals(0, messageFrom1002());

        // Setting the switch runs its listener, which puts 1002 on 1001's black list once idle()
        // runs.
        activity.switchJoinBlackList.setChecked(true);
        idle();
        // While blocked, 1002's send fails with code 20007.
        assertEquals(20007, messageFrom1002());
        activity.switchJoinBlackList.setChecked(false);
        idle();
        assertEquals(0, messageFrom1002());
        // blocking ended the friendship; they make friends again
        assertTrue(friendsOf("1001").isEmpty());
        TIMManager.getInstance().login("1002", "", null);
        TUIKitImpl.addFriend("1001", "", null);
        TIMManager.getInstance().login("1001", "", null);
        TUIKitImpl.addFriend("1002", "", null);
        // An exact one-element list: 1002 is 1001's only friend again.
        assertEquals(java.util.Collections.singletonList("1002"), friendsOf("1001"));

        Clicks.click(activity.findViewById(R.id.act_chat_setting_tv_deleteFriend));
        idle();
        // Deleting needs no dialog here: the screen closes straight away.
        assertTrue(activity.isFinishing());
        assertTrue(friendsOf("1001").isEmpty());
        // Both lists are empty, so deleting removed the friendship on both sides.
        assertTrue(friendsOf("1002").isEmpty());
    }

    @Test
    public void theMotherTonguePickedIsSavedForTheUser() throws Exception {
        ChatInfo chat = new ChatInfo();
        chat.setId("1002");
        chat.setType(TIMConversationType.C2C);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatSettingActivity.class).putExtra("chatInfo", chat);
        ChatSettingActivity activity = Robolectric.buildActivity(ChatSettingActivity.class, intent).setup().get();
        Clicks.click(activity.findViewById(R.id.act_chat_setting_ll_tongue));
        // The tongue row starts the picker for a result; its intent is what receiveResult answers
        // below.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(com.jaltelin.qmore.module.home.activity.LanguageActivity.class.getName(), picker.getComponent().getClassName());
        // The result carries "fr" as JSON under "key_language", the same shape the group-making
        // screen reads.
        shadowOf(activity).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().putExtra("key_language",
                app.base.util.JsonUtils.toJson(new com.pelvelin.base_lib.db.LanguageEntity("fr", "Français", "French"))));
        // Saving goes through the backend, so the local login result changes only after the server
        // replies.
        Backend.await(() -> "fr".equals(UserManager.getLoginResult().getUserInfoEntity().getMother_tongue()));
        // The server's row for user 1001 holds the new value too.
        assertEquals("fr", backend.tables.find("user", 1001).get("mother_tongue").getAsString());
    }
}
