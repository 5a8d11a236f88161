/*
 * Opens group chat rooms through ApiClient.openGroup from a list screen and checks which screen
 * starts for each group type, using a test backend and the TRTC and MLVB SDK classes on the test
 * classpath. enter rewrites seeded group 6201's type, converts the row to a MessageGroupEntity,
 * checks the started screen's class, builds it and waits until join row 6403's status is 1. The
 * tests then take the mic, watch a seated member full screen, leave by finish, read messages and
 * gifts, and connect to a live stream as audience. Separate SDK instances play the other members.
 */
package com.jaltelin.qmore.module.home.activity.live;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;
import com.tencent.liteav.trtc.impl.TRTCCloudImpl;
import com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoomImpl;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.base.util.JsonUtils;
import app.live.listener.UserDetailDialog4;
import app.net.ApiClient;
import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A group's chat room, opened from the group lists by its kind: entering it marks the member in. */
@RunWith(RobolectricTestRunner.class)
public class GroupRoomsTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        // Grants mic and camera up front so the rooms do not wait on a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // Default member for each test; some tests sign in as another user and switch back before
        // entering.
        SignedIn.as("13800006003", "123456");
    }

    @After
    public void stop() throws Exception {
        backend.stop();
        SignedIn.reset();
    }

    /**
     * Read without the lock; enter only polls its status field.
     */
    private JsonObject member() {
        return backend.tables.find("messageJoinGroup", 6403);
    }

    private <T extends Activity> T enter(String type, Class<T> room) throws Exception {
        MessageGroupEntity group;
        synchronized (backend.tables) {
            // The type is written on the stored row before it is converted, and openGroup picks
            // the screen by it, as the class check below confirms.
            backend.tables.find("messageGroup", 6201).addProperty("type", type);
            group = JsonUtils.fromJson(backend.tables.find("messageGroup", 6201).toString(), MessageGroupEntity.class);
        }
        Activity host = Robolectric.buildActivity(LiveClassListActivity.class).setup().get();
        ApiClient.openGroup(host, group);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(room.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(room, intent).setup().get();
        // Entering is done once the backend marks join row 6403 with status 1.
        Backend.await(() -> member().get("status").getAsInt() == 1);
        return screen;
    }

    @Test
    public void aMemberEntersTheVideoChatRoomAndTakesTheMic() throws Exception {
        VideoChatGroupActivity room = enter("video_chat", VideoChatGroupActivity.class);
        Clicks.click(room.findViewById(R.id.chat_group_iv_lianmai));
        // The TRTC room id taken for the mic is the group id 6201.
        assertEquals(6201, room.trtcParams.roomId);
    }

    /** A member on a seat of the video chat room is watched full screen from the member's card. */
    @Test
    public void aMemberOnASeatIsWatchedFullScreenFromTheMembersCard() throws Exception {
        VideoChatGroupActivity room = enter("video_chat", VideoChatGroupActivity.class);
        Clicks.click(room.findViewById(R.id.chat_group_iv_lianmai));
        TRTCCloudImpl tomsPhone = new TRTCCloudImpl(RuntimeEnvironment.getApplication()); // Tom takes a seat, his camera on
        com.tencent.trtc.TRTCCloudDef.TRTCParams tom = new com.tencent.trtc.TRTCCloudDef.TRTCParams();
        tom.roomId = 6201;
        tom.userId = "6002";
        // The second device enters room 6201 as 6002 and turns its camera on, so the room gains a
        // member view for 6002.
        tomsPhone.enterRoom(tom, 0);
        tomsPhone.startLocalPreview(true, null);
        Backend.await(() -> room.getMemberViewManager().getMemberView("6002") != null);
        Clicks.click(room.getMemberViewManager().getMemberView("6002").videoView);
        // Clicking the seat's video opens the member's card; this waits until that card is the
        // latest dialog and showing.
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof UserDetailDialog4 && ShadowDialog.getLatestDialog().isShowing());
        Clicks.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_user_detail_info_tv_enlarge));
        Intent intent = shadowOf(room).getNextStartedActivity();
        assertEquals(VideoChatGroupMemberFullScreenActivity.class.getName(), intent.getComponent().getClassName());
        // Expected stream name: the MD5 of the room id followed by the user id, 6201 then 6002, as
        // 32 lowercase hex digits. %032x keeps the leading zeros that BigInteger drops.
        String stream = String.format("%032x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest("62016002".getBytes())));
        // The full-screen screen receives the stream's address in the push_url extra.
        assertEquals("http://media.example/live/" + stream + ".flv", intent.getStringExtra("push_url"));
        tomsPhone.exitRoom();
    }

    @Test
    public void aMemberEntersTheVoiceChatRoomAndTakesTheMic() throws Exception {
        VoiceGroupChatActivity room = enter("voice_chat", VoiceGroupChatActivity.class);
        Clicks.click(room.findViewById(R.id.chat_group_iv_lianmai));
        assertEquals(6201, room.trtcParams.roomId);
    }

    /** Closed by the back key, the voice chat room is left: the member's mic is off and out of the room. */
    @Test
    public void theBackKeyLeavesTheVoiceChatRoom() throws Exception {
        VoiceGroupChatActivity room = enter("voice_chat", VoiceGroupChatActivity.class);
        Clicks.click(room.findViewById(R.id.chat_group_iv_lianmai));
        Backend.await(() -> room.audioConnector != null); // in the room, its time counting
        TRTCCloudImpl trtc = (TRTCCloudImpl) room.trtcCloud;
        room.finish(); // as the system back key does
        // After finish the room's TRTC instance has no params and audio is off, so leaving the
        // room and turning off the mic both ran.
        assertNull(trtc.params);
        assertFalse(trtc.audioOn);
    }

    /** The room's messages so far show on entering and on a pull-down, a new one as a new row; the gift icon pops up the gifts. */
    @Test
    public void theVoiceChatRoomShowsItsMessagesAndItsGifts() throws Exception {
        SignedIn.as("13800006002", "123456"); // Tom's phone has said hello in the room
        MLVBLiveRoomImpl tomsPhone = new MLVBLiveRoomImpl(RuntimeEnvironment.getApplication());
        // The other member joins group room 6201 and sends one custom message, so the history
        // holds it before this member enters.
        tomsPhone.joinGroup("6201", null);
        tomsPhone.sendRoomCustomMsg("1", "Bonjour", null);
        // Switches back to member 6003 before entering.
        SignedIn.as("13800006003", "123456");
        VoiceGroupChatActivity room = enter("voice_chat", VoiceGroupChatActivity.class);
        // Waits for the gift list and for the first load of messages to finish.
        Backend.await(() -> room.giftList != null && !room.smartRefreshLayout.refreshing);
        // Pulls down, then waits for that refresh to end.
        room.smartRefreshLayout.autoRefresh();
        Backend.await(() -> !room.smartRefreshLayout.refreshing);
        // The sent message is expected at adapter position 1.
        assertEquals("Bonjour", room.msgAdapter.getData().get(1).getTcChatEntity().getContent());
        // The one-element array lets the anonymous observer record the insert's start; -1 means no
        // insert was seen.
        int[] inserted = {-1}; // a message arriving now is added to the list as a new row
        room.msgAdapter.registerAdapterDataObserver(new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserted[0] = start;
            }
        });
        tomsPhone.sendRoomCustomMsg("1", "Salut", null);
        shadowOf(Looper.getMainLooper()).idle();
        // The insert must start at the last position, so the new message was appended as its own
        // row.
        assertEquals(room.msgAdapter.getItemCount() - 1, inserted[0]);

        Clicks.click(room.findViewById(R.id.chat_group_iv_lift));
        // The gift sheet is the latest popup the application recorded; idling lets it fill before
        // the first gift's name is read.
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Flower", ((TextView) sheet.findViewById(com.tencent.qcloud.tim.R.id.item_gift_tv_name)).getText().toString());
        tomsPhone.exitRoom(null);
    }

    @Test
    public void aMemberEntersTheLiveSceneAsAudience() throws Exception {
        synchronized (backend.tables) { // as the group lists hand it on: with its owner
            backend.tables.find("messageGroup", 6201).add("map",
                    JsonUtils.fromJson("{\"userinfo\":{\"user_id\":6001,\"nick_name\":\"Mei\"}}", JsonObject.class));
        }
        // Mei's phone has the class on (pushing).
        SignedIn.as("13800006001", "123456");
        MLVBLiveRoomImpl meisPhone = new MLVBLiveRoomImpl(RuntimeEnvironment.getApplication());
        // The owner enters room 6201 as anchor, so there is a stream for the audience to pull.
        meisPhone.anchorEnterRoom("6201", "", null);
        SignedIn.as("13800006003", "123456");
        synchronized (backend.tables) {
            // Gives the member 100 coins, so a charge shows up as the balance changing.
            backend.tables.find("user", 6003).addProperty("cat_coin", "100");
        }
        VideoLiveSceneAudienceActivity room = enter("video_live", VideoLiveSceneAudienceActivity.class);
        try {
            Clicks.click(room.findViewById(R.id.video_live_iv_lianxian)); // "Connection": the stream plays, a minute is charged
            Backend.await(() -> room.getPodiumControls().connected);
            // Moves the main looper clock on by 60 seconds so the per-minute charge comes due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
            // Only a change from 100 is checked, not the amount charged.
            Backend.await(() -> !SignedIn.user(backend, 6003).get("cat_coin").getAsString().equals("100"));
            Clicks.click(room.findViewById(R.id.video_live_iv_sjt)); // "Go podium": the link is asked for
            // After the link is asked for, the podium button reads Off podium.
            assertEquals(room.getString(R.string.Off_podium), room.getPodiumControls().podiumButton.getText().toString());
        } finally {
            // Leaving the room and ending the owner's stream happen in finally, so both run even
            // when an assertion fails.
            room.leaveRoom();
            meisPhone.exitRoom(null);
        }
    }
}
