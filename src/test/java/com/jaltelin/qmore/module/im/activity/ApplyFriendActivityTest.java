/*
 * Checks the apply-friend screen and the IM friend state behind it. The @Before step resets the IM
 * state and saves user 1001 as the app's signed-in user. sendRequest opens the screen for a target
 * id, types a greeting, taps the title's right text and drains the main looper so the callback and
 * its toast arrive before any assertion. The test first reads the receiver's pending list by
 * switching the IM login to them. It then shows that asking someone who already asked you makes
 * you friends at once.
 */
package com.jaltelin.qmore.module.im.activity;

import testing.Clicks;

import android.content.Intent;
import android.os.Looper;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.tencent.imsdk.ImCloud;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.friendship.TIMFriendPendencyItem;
import com.tencent.qcloud.tim.uikit.TUIKitImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.base.util.user.UserManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Asking a user to be friends from the apply screen. */
@RunWith(RobolectricTestRunner.class)
public class ApplyFriendActivityTest {

    @Before
    public void signIn() {
        // The reset clears what earlier tests left, so the request to 1002 below starts as a new
        // pending request and not an answer.
        ImCloud.reset();
        LoginResultEntity login = new LoginResultEntity();
        login.userToken = "token-1001";
        login.userInfoEntity = new UserInfoEntity();
        login.userInfoEntity.setUser_id(1001);
        // Id 1001 saved here is the sender; the pending item read later must name "1001".
        UserManager.saveLoginResult(login);
    }

    private static ApplyFriendActivity sendRequest(int userId, String greeting) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyFriendActivity.class)
                .putExtra(ApplyFriendActivity.EXTRA_KEY, userId);
        ApplyFriendActivity activity = Robolectric.buildActivity(ApplyFriendActivity.class, intent).setup().get();
        activity.etApplyContent.setText(greeting);
        Clicks.click(activity.customerTitle.getTxtRight());
        // The add-friend result and its toast are posted to the main looper; without idling, the
        // toast assertions would see nothing yet.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aRequestWaitsForTheOtherSideAndAnAnsweredOneMakesFriends() {
        ApplyFriendActivity activity = sendRequest(1002, "Hello from Lin");
        // A first request has no answer yet, so the screen shows the wait tip and stays open.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.add_friend_tip_wait),
                ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Logging in as 1002 lets the test read the receiver's side; index 0 holds because the
        // reset left this request as the only one.
        TIMManager.getInstance().login("1002", "", null);
        TIMFriendPendencyItem item = TIMFriendshipManager.getInstance().queryPendencyList().get(0);
        assertEquals("1001", item.getIdentifier());
        assertEquals("Hello from Lin", item.getAddWording());

        // asking a user who asked first answers that request: friends, and the screen closes
        TIMManager.getInstance().login("1003", "", null);
        // 1003 asks 1001 first, and 1001 logs back in, so the request to 1003 below answers that
        // earlier one.
        TUIKitImpl.addFriend("1001", "", null);
        TIMManager.getInstance().login("1001", "", null);
        activity = sendRequest(1003, "");
        assertTrue(activity.isFinishing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.add_friend_tip_success),
                ShadowToast.getTextOfLatestToast());
    }
}
