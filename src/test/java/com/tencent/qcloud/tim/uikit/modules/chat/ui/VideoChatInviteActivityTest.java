/*
 * Runs the caller's side of a paid video call against a BackendServer and the in-memory IM cloud.
 * Setup seeds caller 801 with 15 cat coins and called user 802 at a video price of 10, then signs
 * in 801 with camera permission. The test rings, enters the room as if 802 answered and advances
 * the main looper through two minutes. It then checks the charge, the recorded duration and the
 * signals 802 received.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.tencent.imsdk.ImCloud;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.R;
import com.tencent.qcloud.tim.uikit.modules.message.VideoCallMessageData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.base.util.JsonUtils;
import app.base.util.user.UserManager;
import stubs.backend.BackendServer;
import testing.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A paid video call: the caller rings, the call starts when answered, each minute is charged. */
@RunWith(RobolectricTestRunner.class)
public class VideoChatInviteActivityTest {

    private BackendServer backend;
    /**
     * The caller's row is kept so the asserts can read cat_coin from this same object after the
     * backend has charged it.
     */
    private JsonObject caller;

    @Before
    public void start() throws Exception {
        ImCloud.reset();
        backend = Backend.start();
        caller = new JsonObject();
        caller.addProperty("user_id", 801);
        caller.addProperty("nick_name", "Caller");
        caller.addProperty("cat_coin", "15");
        backend.tables.insert("userInfo", caller);
        JsonObject called = new JsonObject();
        called.addProperty("user_id", 802);
        called.addProperty("video_price", 10);
        backend.tables.insert("userInfo", called);
        LoginResultEntity login = new LoginResultEntity();
        login.userToken = "token-801";
        login.userSign = "sign-801";
        login.userInfoEntity = new UserInfoEntity();
        login.userInfoEntity.setUser_id(801);
        UserManager.saveLoginResult(login);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** The call signals the called user has received, oldest first. */
    private static List<Integer> signalsTo802() {
        List<Integer> states = new ArrayList<>();
        // Each message is read as custom data holding VideoCallMessageData JSON, and only its
        // video state is kept.
        for (TIMMessage m : testing.ImMessages.of("802", "801")) {
            String json = new String(((TIMCustomElem) m.getElement(0)).getData());
            states.add(JsonUtils.fromJson(json, VideoCallMessageData.class).getVideoState());
        }
        // Signs 801 back in before returning, so the caller's side keeps running as 801 after the
        // messages are read.
        TIMManager.getInstance().login("801", "", null);
        return states;
    }

    @Test
    public void aCallIsChargedEachMinuteAndEndsWhenTheCoinsRunOut() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoChatInviteActivity.class)
                .putExtra(VideoChatInviteActivity.RECEIVED_USER_ID, "802");
        VideoChatInviteActivity activity = Robolectric.buildActivity(VideoChatInviteActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Right after setup, the first signal 802 has received carries state 0.
        assertEquals(0, (int) signalsTo802().get(0));

        activity.enterRoom(); // the called user accepted
        assertTrue(activity.isEnterRoom);
        // Sixty-one seconds cover one full minute, so the first minute is charged: 15 coins less
        // the price of 10 leaves 5. The test waits for videoId to be set before checking the
        // balance.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        Backend.await(() -> activity.videoId != null);
        assertEquals("5", caller.get("cat_coin").getAsString());

        // After the next minute the 5 coins left are less than the price of 10. The call therefore
        // ends with the not-enough-coins toast, the balance stays at 5, one minute is recorded and
        // the last signal sent to 802 has state 5.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        Backend.await(activity::isFinishing);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.No_Enough_cat_COINS),
                ShadowToast.getTextOfLatestToast());
        assertEquals("5", caller.get("cat_coin").getAsString());
        assertEquals(1, backend.tables.table("videoDuration").get(0).get("minutes").getAsInt());
        List<Integer> signals = signalsTo802();
        assertEquals(5, (int) signals.get(signals.size() - 1));
    }
}
