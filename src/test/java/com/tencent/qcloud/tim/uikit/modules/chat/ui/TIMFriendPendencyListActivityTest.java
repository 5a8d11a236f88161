/*
 * Checks the friend flow across users by switching the IM login between ids on one in-memory IM
 * cloud, which is reset before each test. TUIKitImpl.addFriend reports each outcome as a toast
 * through FriendAddCallback. The tests read the latest toast after idling the main looper, and
 * only then look at pendency lists, friend lists or what reached the wrapped caller.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.ui;

import testing.Clicks;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.tencent.imsdk.ImCloud;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.imsdk.friendship.TIMFriendResult;
import com.tencent.qcloud.tim.R;
import com.tencent.qcloud.tim.uikit.TUIKitImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.im.wrapper.FriendAddCallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Friend requests: one user asks, the other accepts on the requests screen. */
@RunWith(RobolectricTestRunner.class)
public class TIMFriendPendencyListActivityTest {

    @Before
    public void reset() {
        ImCloud.reset();
    }

    private static void idle() {
        // Runs the tasks queued on the main looper; the tests call it after each IM action, before
        // reading toasts, lists or callback results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Logs in as the given user and returns their friend ids, so that user is left signed in. An
     * error leaves the list empty, and the idle lets the callback fill the list before it is
     * returned.
     */
    private static List<String> friendsOf(String user) {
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
        idle();
        return ids;
    }

    @Test
    public void acceptingARequestMakesBothFriends() {
        TIMManager.getInstance().login("2", "", null);
        // User 2 asks user 1 with no wrapped caller; since 1 has not answered yet, the toast is
        // the wait tip.
        TUIKitImpl.addFriend("1", "hello", new FriendAddCallback(null));
        idle();
        assertEquals(string(R.string.add_friend_tip_wait), ShadowToast.getTextOfLatestToast());

        TIMManager.getInstance().login("1", "", null);
        // Signed in as 1, the pending requests are handed to the screen as an extra, so row 0 is
        // the request from 2.
        Intent intent = BaseActivity.putExtra(new Intent(RuntimeEnvironment.getApplication(),
                TIMFriendPendencyListActivity.class), TIMFriendPendencyListActivity.KEY_DATA,
                TIMFriendshipManager.getInstance().queryPendencyList());
        TIMFriendPendencyListActivity activity = Robolectric.buildActivity(TIMFriendPendencyListActivity.class, intent)
                .setup().get();
        idle();
        View row = activity.recyclerViewFixed.getChildAt(0);
        Clicks.click(row.findViewById(R.id.item_friendpendency_tv_accept));
        idle();

        assertEquals(string(R.string.add_friend_tip_success), ShadowToast.getTextOfLatestToast());
        // Accepting takes the row off the screen and the request off the pending list, and the
        // friendship is seen from both sides.
        assertEquals(0, activity.recyclerViewFixed.getAdapter().getItemCount());
        assertEquals(0, TIMFriendshipManager.getInstance().queryPendencyList().size());
        assertEquals(java.util.Collections.singletonList("2"), friendsOf("1"));
        assertEquals(java.util.Collections.singletonList("1"), friendsOf("2"));
    }

    /** Only a made friendship and an error reach the caller; refusals are told by toasts. */
    @Test
    public void addFriendResultsAreToldAndOnlySuccessIsPassedOn() {
        // Single-slot arrays hold the results so the anonymous callback can write them. passed
        // stays null until a friendship is made, and failed keeps the last error code.
        TIMFriendResult[] passed = new TIMFriendResult[1];
        int[] failed = new int[1];
        TIMValueCallBack<TIMFriendResult> caller = new TIMValueCallBack<TIMFriendResult>() {
            @Override
            public void onError(int code, String desc) {
                failed[0] = code;
            }

            @Override
            public void onSuccess(TIMFriendResult result) {
                passed[0] = result;
            }
        };
        TIMManager.getInstance().login("1", "", null);
        List<String> three = new ArrayList<>();
        three.add("3");
        // User 1 blocks 3 and then asks 3, which is refused with the in-black tip.
        TIMFriendshipManager.getInstance().addBlackList(three, null);
        TUIKitImpl.addFriend("3", "", new FriendAddCallback(caller));
        idle();
        assertEquals(string(R.string.add_friend_tip_in_black), ShadowToast.getTextOfLatestToast());

        TIMManager.getInstance().login("3", "", null);
        // The other way round, 3 asking 1, who has blocked them, gives the opposite-in-black tip,
        // and neither refusal reached the caller.
        TUIKitImpl.addFriend("1", "", new FriendAddCallback(caller));
        idle();
        assertEquals(string(R.string.add_friend_tip_opposite_in_black), ShadowToast.getTextOfLatestToast());
        assertNull(passed[0]);

        // a request both ways makes friends at once
        TIMManager.getInstance().login("2", "", null);
        TUIKitImpl.addFriend("1", "", new FriendAddCallback(caller));
        TIMManager.getInstance().login("1", "", null);
        TUIKitImpl.addFriend("2", "", new FriendAddCallback(caller));
        idle();
        assertEquals(string(R.string.add_friend_tip_success), ShadowToast.getTextOfLatestToast());
        assertEquals("2", passed[0].getIdentifier());

        // Asking 2 again, now already a friend, only gives the already tip.
        TUIKitImpl.addFriend("2", "", new FriendAddCallback(caller));
        idle();
        assertEquals(string(R.string.add_friend_tip_already), ShadowToast.getTextOfLatestToast());

        TIMManager.getInstance().logout(null);
        // Once logged out, the request fails and the wrapped caller's onError receives the
        // not-logged-in code.
        TUIKitImpl.addFriend("2", "", new FriendAddCallback(caller));
        idle();
        assertEquals(ImCloud.ERR_NOT_LOGGED_IN, failed[0]);
    }
}
