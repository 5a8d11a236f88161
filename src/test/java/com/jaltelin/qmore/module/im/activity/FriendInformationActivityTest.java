/*
 * Checks the friend profile screen. It checks that the profile loads from the backend, that "send
 * message" opens a chat that delivers, that a remark is stored on the IM friend, and that one's
 * own profile has no bottom bar. Each test starts a backend server and a reset IM state, with 1001
 * as the saved app user and the IM user. open() starts the profile screen for an int user id under
 * "KEY_USER_ID". stop() also clears the saved login so later tests do not inherit user 1001.
 */
package com.jaltelin.qmore.module.im.activity;

import testing.Clicks;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.im.fragment.ChatFragment;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.tencent.imsdk.ImCloud;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.base.util.user.UserManager;
import app.ui.animation.dialog.InputDialog;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import stubs.backend.BackendServer;
import testing.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A user's profile: it loads from the backend, "send message" opens the chat with them, a remark is kept on the friend. */
@RunWith(RobolectricTestRunner.class)
public class FriendInformationActivityTest {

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
        TIMManager.getInstance().login("1001", "", null);
    }

    @After
    public void stop() {
        backend.stop();
        // Clears the saved login so user 1001 does not stay signed in for later tests.
        UserManager.clearLoginInfo();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static FriendInformationActivity open(int userId) {
        // The id goes in as an int; FriendListActivity's test checks that a list tap sends the
        // same key as an int.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FriendInformationActivity.class).putExtra("KEY_USER_ID", userId);
        return Robolectric.buildActivity(FriendInformationActivity.class, intent).setup().get();
    }

    @Test
    public void theProfileLoadsAndSendMessageOpensTheChat() throws Exception {
        FriendInformationActivity activity = open(1002);
        // The name view lives in the first page view; it fills in only after the backend returns
        // user 1002, named "Ana".
        TextView name = activity.views.get(0).findViewById(R.id.tv_1);
        Backend.await(() -> "Ana".contentEquals(name.getText()));

        Clicks.click(activity.tvSendMsg);
        // The started intent is reused to build the chat screen, so the chat opens with whatever
        // the profile put in it.
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        ConversationActivity conversation = Robolectric.buildActivity(ConversationActivity.class, chat).setup().get();
        idle();
        // The chat UI lives in the fragment in activity_chat_container, so the input and Send
        // button are reached through it.
        ChatFragment fragment = (ChatFragment) conversation.getSupportFragmentManager().findFragmentById(R.id.activity_chat_container);
        fragment.mChatLayout.getInputText().setText("hello Ana");
        ArrayList<View> send = new ArrayList<>();
        // Send is found by its text; get(0) is the first view with that text.
        fragment.mChatLayout.findViewsWithText(send, "Send", View.FIND_VIEWS_WITH_TEXT);
        Clicks.click(send.get(0));
        idle();

        // Ana has the text once, unread (an earlier test's late answer may leave her another message).
        List<String> unread = new ArrayList<>();
        // Reads the 1002–1001 conversation and keeps only unread texts, so counting "hello Ana"
        // checks that it arrived exactly once.
        for (TIMMessage m : testing.ImMessages.of("1002", "1001")) {
            if (!m.isRead() && m.getElement(0) instanceof TIMTextElem) {
                unread.add(((TIMTextElem) m.getElement(0)).getText());
            }
        }
        assertEquals(1, Collections.frequency(unread, "hello Ana"));
    }

    @Test
    public void aRemarkIsKeptOnTheFriend() throws Exception {
        // Both friend entries are written straight into ImCloud, with empty remarks. Holding the
        // class lock keeps any other thread using ImCloud from reading them half-written.
        synchronized (ImCloud.class) {
            ImCloud.friendsOf("1001").put("1002", "");
            ImCloud.friendsOf("1002").put("1001", "");
        }
        FriendInformationActivity activity = open(1002);
        Clicks.click(activity.findViewById(R.id.im_ellipse));
        // The remark item is in the popup the ellipse icon opens; clicking it shows an
        // InputDialog.
        Clicks.click(activity.popupDialog.findViewById(R.id.pop_dialog_tv_imuser_setting_more_tv_remark));
        InputDialog dialog = (InputDialog) ShadowDialog.getLatestDialog();
        dialog.input.setText("Ana from class");
        Clicks.click(dialog.findViewById(com.pelvelin.base_lib.R.id.dialog_input_tv_ok));
        // The remark update is posted; idle() lets it land before the friend list is read.
        idle();

        List<String> remarks = new ArrayList<>();
        // Still logged in as 1001, so this is 1001's friend list.
        TIMFriendshipManager.getInstance().getFriendList(new TIMValueCallBack<List<TIMFriend>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMFriend> friends) {
                for (TIMFriend friend : friends) {
                    remarks.add(friend.getIdentifier() + ":" + friend.getRemark());
                }
            }
        });
        idle();
        // Exactly one friend, 1002, now with the typed remark.
        assertEquals(Collections.singletonList("1002:Ana from class"), remarks);
    }

    @Test
    public void onesOwnProfileHasNoMessageBar() {
        FriendInformationActivity activity = open(1001);
        // Opening the signed-in user's own id, 1001, hides the bottom bar that holds "send
        // message".
        assertEquals(android.view.View.GONE, activity.llBottom.getVisibility());
    }
}
