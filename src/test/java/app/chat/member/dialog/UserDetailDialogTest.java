/*
 * Drives a member card from the chat member list through a friend request, then checks the toast
 * shown and the row count of the backend's freeFriend table. Two used rows are seeded for user
 * 1001. The first request is expected to add a third row and show the waiting tip. The second is
 * expected to show a different tip and add no row.
 */
package app.chat.member.dialog;

import testing.Clicks;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.home.MessageJoinGroupListModel;
import com.tencent.imsdk.ImCloud;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.base.util.user.UserManager;
import stubs.backend.BackendServer;
import testing.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A member's card: a friend request from it spends one of the user's free ones, and none is sent when none is left. */
@RunWith(RobolectricTestRunner.class)
public class UserDetailDialogTest {

    private BackendServer backend;

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Taps a member row, then the card's add-friend button, then OK on the confirmation, and
     * returns the toast that follows. Each wait compares against counts taken earlier, so the
     * helper can run twice in one test: with n dialogs shown at entry, the card makes n+1 and the
     * confirmation n+2.
     */
    private static String askFromTheCard(MemberListAdapter adapter, Activity activity) throws Exception {
        MessageJoinGroupListModel.MessageJoinGroupEntity.MessageJoinGroupEntitiesBean member =
                new MessageJoinGroupListModel.MessageJoinGroupEntity.MessageJoinGroupEntitiesBean();
        member.user_id = 1002;
        int dialogs = ShadowDialog.getShownDialogs().size();
        // A throwaway View carries the list's own click listener, so the tap takes the same path a
        // row does, for member 1002 at position 0.
        Clicks.click(new android.view.View(activity) {{ setOnClickListener(new MemberItemClickListener(adapter, member, 0)); }});
        Backend.await(() -> ShadowDialog.getShownDialogs().size() > dialogs);
        // Counted after the card appears, so the last wait ends only on a toast raised by the
        // request.
        int toasts = ShadowToast.shownToastCount();
        Clicks.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_user_detail_info_tv_add_friend));
        Backend.await(() -> ShadowDialog.getShownDialogs().size() > dialogs + 1);
        Clicks.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_tv_ok));
        Backend.await(() -> ShadowToast.shownToastCount() > toasts);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void theLastFreeFriendRequestIsSentAndThenNoneIs() throws Exception {
        backend = Backend.start();
        ImCloud.reset();
        LoginResultEntity login = new LoginResultEntity();
        login.userToken = "token-1001";
        login.userInfoEntity = new UserInfoEntity();
        login.userInfoEntity.setUser_id(1001);
        UserManager.saveLoginResult(login);
        // Two used rows for user 1001 put the count at 2 before any request.
        for (int i = 0; i < 2; i++) {
            JsonObject used = new JsonObject();
            used.addProperty("user_id", 1001);
            backend.tables.insert("freeFriend", used);
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MemberListAdapter adapter = new MemberListAdapter(R.layout.item_member, activity);

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.add_friend_tip_wait), askFromTheCard(adapter, activity));
        // The first request records one more use, from 2 to 3.
        assertEquals(3, backend.tables.table("freeFriend").size());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.frees_add_friend), askFromTheCard(adapter, activity));
        // Still 3: with no free request left, the second ask adds no row.
        assertEquals(3, backend.tables.table("freeFriend").size());
        // Runs the main looper's pending tasks before teardown stops the backend.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
