package com.jaltelin.qmore.module.home.activity.live;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;
import com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoomImpl;
import com.tencent.qcloud.tim.liteavsdk.model.AnchorInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import app.base.util.JsonUtils;
import app.base.util.user.UserManager;
import app.live.listener.UserDetailDialog2;
import app.net.ApiClient;
import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The teacher's own live group, opened from the group lists: its host screen starts the live
 * class and ends it; a member who comes on the mic is watched full screen from the member's card.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveSceneHostTest {

    private BackendServer backend;
    private ActivityController<VideoLiveSceneAnchorActivity> screen;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        SignedIn.as("13800006001", "123456");
    }

    @After
    public void stop() throws Exception {
        if (screen != null) { // the host leaves the room, which the room stand-in keeps for the next test
            screen.pause().stop().destroy();
        }
        backend.stop();
        SignedIn.reset();
    }

    private JsonObject row(String table, int id) {
        return backend.tables.find(table, id);
    }

    /** The owner opens the live group as the group lists hand it on (with its owner): the host screen, once it has the room's members. */
    private VideoLiveSceneAnchorActivity open() throws Exception {
        MessageGroupEntity group;
        synchronized (backend.tables) {
            row("messageGroup", 6201).addProperty("type", "video_live");
            row("messageGroup", 6201).addProperty("status", 0);
            row("messageGroup", 6201).add("map",
                    JsonUtils.fromJson("{\"userinfo\":{\"user_id\":6001,\"nick_name\":\"Mei\"}}", JsonObject.class));
            group = JsonUtils.fromJson(row("messageGroup", 6201).toString(), MessageGroupEntity.class);
        }
        Activity host = Robolectric.buildActivity(LiveClassListActivity.class).setup().get();
        ApiClient.openGroup(host, group);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoLiveSceneAnchorActivity.class.getName(), intent.getComponent().getClassName());
        screen = Robolectric.buildActivity(VideoLiveSceneAnchorActivity.class, intent).setup();
        VideoLiveSceneAnchorActivity anchor = screen.get();
        Backend.await(() -> anchor.anchorAdapter != null && anchor.giftList != null);
        return anchor;
    }

    private void startClass(VideoLiveSceneAnchorActivity anchor) throws Exception {
        // The owner's row is marked away first, so that the class's "in class" status is seen to
        // land before the test goes on (a later end could otherwise be overwritten by it).
        row("messageJoinGroup", 6401).addProperty("status", 0);
        Clicks.click(anchor.getLivePanel().startClassView);
        Backend.await(() -> row("messageGroup", 6201).get("status").getAsInt() == 1);
        Backend.await(() -> anchor.classStarted && row("messageJoinGroup", 6401).get("status").getAsInt() == 1);
    }

    @Test
    public void theOwnerStartsTheLiveClassAndEndsIt() throws Exception {
        VideoLiveSceneAnchorActivity anchor = open();
        assertEquals("Evening French class", anchor.customerTitle.tvTitle.getText().toString());
        assertEquals(2, anchor.mAnchorList.getAdapter().getItemCount());
        assertEquals(String.format(anchor.getString(R.string.Online_number), "2"), anchor.mTvOnlineNum.getText().toString());
        assertEquals(anchor.getString(R.string.open_live), anchor.getLivePanel().actionText.getText().toString());

        startClass(anchor);
        assertEquals(View.VISIBLE, anchor.getLivePanel().previewVideoView.getVisibility());
        assertEquals(anchor.getString(R.string.close_live), anchor.getLivePanel().actionText.getText().toString());

        Clicks.click(anchor.getLivePanel().startClassView);
        Backend.await(() -> row("messageGroup", 6201).get("status").getAsInt() == 2 && row("messageJoinGroup", 6401).get("status").getAsInt() == 4);
        assertEquals(View.GONE, anchor.getLivePanel().previewVideoView.getVisibility());
        assertEquals(anchor.getString(R.string.open_live), anchor.getLivePanel().actionText.getText().toString());
    }

    /** The page's state changed with a callback: the callback hears once the server took it. */
    @Test
    public void aStateChangedWithACallbackIsHeardOnceTaken() throws Exception {
        VideoLiveSceneAnchorActivity anchor = open();
        boolean[] taken = {false};
        anchor.changePageStatus(BaseVideoLiveActivity.STATUS_IN_CLASS, new BaseVideoLiveActivity.Callback() {
            public void onFailed() {
            }

            public void onSuccess() {
                taken[0] = true;
            }
        });
        Backend.await(() -> taken[0]);
        assertEquals(1, row("messageJoinGroup", 6401).get("status").getAsInt());
    }

    /** The seats full, a member's request to join the mic is refused and queued, leaving the owner no question to answer. */
    @Test
    public void aRequestRefusedAsTheSeatsAreFullAsksTheOwnerNothing() throws Exception {
        row("messageGroup", 6201).addProperty("people_num", 0);
        VideoLiveSceneAnchorActivity anchor = open();
        anchor.onRequestJoinAnchor("", new AnchorInfo("6002", "Tom", "", ""), ""); // as the live room hands it on
        ShadowLooper.idleMainLooper();
        assertEquals("6002", anchor.waitingAnchors.get(0).userID);
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    /** A member on the mic who leaves as the room reports an error is let go: the host screen stays up. */
    @Test
    public void aMemberLeavingTheMicAsTheRoomFailsIsLetGo() throws Exception {
        VideoLiveSceneAnchorActivity anchor = open();
        startClass(anchor);
        LoginResultEntity mei = UserManager.getLoginResult();
        SignedIn.as("13800006002", "123456");
        MLVBLiveRoomImpl tomsPhone = new MLVBLiveRoomImpl(RuntimeEnvironment.getApplication());
        tomsPhone.joinGroup(anchor.getRoomId(), null);
        tomsPhone.joinAnchor(null);
        Backend.await(() -> anchor.linkedAnchors.size() == 1);

        tomsPhone.exitRoom(null);
        UserManager.saveLogin(mei); // back on Mei's phone, before Tom's leaving reaches it
        anchor.onError(-1, "network lost", null); // as the live room hands it on
        ShadowLooper.idleMainLooper();
        assertTrue(anchor.linkedAnchors.isEmpty());
    }

    @Test
    public void aMemberOnTheMicIsWatchedFullScreenFromTheMembersCard() throws Exception {
        VideoLiveSceneAnchorActivity anchor = open();
        startClass(anchor);
        // Tom's phone joins the room and comes on the mic.
        SignedIn.as("13800006002", "123456");
        MLVBLiveRoomImpl tomsPhone = new MLVBLiveRoomImpl(RuntimeEnvironment.getApplication());
        tomsPhone.joinGroup(anchor.getRoomId(), null);
        tomsPhone.joinAnchor(null);
        Backend.await(() -> anchor.linkedAnchors.size() == 1);
        SignedIn.as("13800006001", "123456");

        Clicks.click(anchor.getSeatManager().getVideoSeat("6002").videoView);
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof UserDetailDialog2 && ShadowDialog.getLatestDialog().isShowing());
        Dialog card = ShadowDialog.getLatestDialog();
        Clicks.click(card.findViewById(R.id.dialog_user_detail_info_tv_enlarge));
        Intent intent = shadowOf(anchor).getNextStartedActivity();
        assertEquals(VideoChatGroupMemberFullScreenActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(tomsPhone.getSelfAccelerateURL(), intent.getStringExtra("push_url"));

        ShadowLog.clear();
        VideoChatGroupMemberFullScreenActivity full = Robolectric.buildActivity(VideoChatGroupMemberFullScreenActivity.class, intent).setup().get();
        Backend.await(() -> !ShadowLog.getLogsForTag(VideoChatGroupMemberFullScreenActivity.TAG).isEmpty());
        assertEquals("[BaseRoom] play event 2004", ShadowLog.getLogsForTag(VideoChatGroupMemberFullScreenActivity.TAG).get(0).msg);
        Clicks.click(full.findViewById(R.id.video_chat_group_member_iv_fullscreen));
        assertTrue(full.isFinishing());
        tomsPhone.exitRoom(null);
    }
}
