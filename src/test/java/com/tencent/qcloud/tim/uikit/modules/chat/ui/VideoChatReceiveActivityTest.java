/*
 * Plays the called user's side of a video call: 802 is signed in, and user 801's call signals are
 * sent to it through the in-memory IM cloud. One test checks that a requesting signal opens the
 * ringing screen over another activity, that accepting enters the room and that a hang-up signal
 * finishes it. The other checks that leaving an accepted call with back and destroying the screen
 * turns the camera off.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.ui;

import testing.Clicks;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.tencent.imsdk.ImCloud;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.R;
import com.tencent.qcloud.tim.uikit.modules.message.TrtcCallState;
import com.tencent.qcloud.tim.uikit.modules.message.VideoCallMessageData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.util.JsonUtils;
import app.base.util.user.UserManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An incoming call: it rings whatever screen is open, is answered, and ends when the caller hangs up. */
@RunWith(RobolectricTestRunner.class)
public class VideoChatReceiveActivityTest {

    @Before
    public void signIn() {
        // Resets the IM cloud and saves 802 as signed in, with camera permission granted so
        // accepting can open the camera.
        ImCloud.reset();
        LoginResultEntity login = new LoginResultEntity();
        login.userToken = "token-802";
        login.userSign = "sign-802";
        login.userInfoEntity = new UserInfoEntity();
        login.userInfoEntity.setUser_id(802);
        UserManager.saveLoginResult(login);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** User 801 signals the call's state to 802. */
    private static void signalFrom801(int state) {
        TIMCustomElem elem = new TIMCustomElem();
        // The signal carries room 4242, the given state, the type video and sender 801. It is sent
        // one-to-one from 801 to 802, and the looper is idled so it is delivered before this
        // returns.
        elem.setData(JsonUtils.toJson(new VideoCallMessageData("4242", state, "video", "801", 0L)).getBytes());
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        ImCloud.send("801", TIMConversationType.C2C, "802", message);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anIncomingCallRingsIsAnsweredAndEndsWithTheCaller() {
        // The pending-friends screen is opened only as some screen in front, to show that the ring
        // starts from whatever is open.
        TIMFriendPendencyListActivity open = Robolectric.buildActivity(TIMFriendPendencyListActivity.class).setup().get();
        signalFrom801(TrtcCallState.VIDEOCALL_REQUESTING);
        Intent ringing = shadowOf(open).getNextStartedActivity();
        assertEquals(VideoChatReceiveActivity.class.getName(), ringing.getComponent().getClassName());

        VideoChatReceiveActivity call = Robolectric.buildActivity(VideoChatReceiveActivity.class, ringing).setup().get();
        // The ringing screen takes its room id, 4242, from the signal.
        assertEquals("4242", call.getRoomId());
        Clicks.click(call.findViewById(R.id.video_chat_tv_accept));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(call.isEnterRoom);

        signalFrom801(TrtcCallState.VIDEOCALL_USER_HANUGUP);
        assertTrue(call.isFinishing());
    }

    /** A call left by the back key leaves the room as the screen goes: the camera is off. */
    @Test
    public void aCallLeftByBackTurnsTheCameraOff() {
        // Builds the ringing intent by hand, with the signal JSON under SENDER, instead of through
        // a received message.
        Intent ringing = new Intent(RuntimeEnvironment.getApplication(), VideoChatReceiveActivity.class).putExtra(VideoChatReceiveActivity.SENDER,
                JsonUtils.toJson(new VideoCallMessageData("4242", TrtcCallState.VIDEOCALL_REQUESTING, "video", "801", 0L)));
        org.robolectric.android.controller.ActivityController<VideoChatReceiveActivity> screen = Robolectric.buildActivity(VideoChatReceiveActivity.class, ringing).setup();
        Clicks.click(screen.get().findViewById(R.id.video_chat_tv_accept));
        // The TRTC cloud is cast to its implementation so the camera state can be read.
        com.tencent.liteav.trtc.impl.TRTCCloudImpl camera = (com.tencent.liteav.trtc.impl.TRTCCloudImpl) screen.get().mTRTCCloud;
        assertTrue(camera.cameraOn);
        screen.get().onBackPressed();
        // The assert below checks the camera after back and the full pause, stop and destroy
        // sequence have run.
        screen.pause().stop().destroy();
        assertFalse(camera.cameraOn);
    }
}
