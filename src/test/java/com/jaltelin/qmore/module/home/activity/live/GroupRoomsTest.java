package com.jaltelin.qmore.module.home.activity.live;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.util.JsonUtils;
import app.net.ApiClient;
import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A group's chat room, opened from the group lists by its kind: entering it marks the member in. */
@RunWith(RobolectricTestRunner.class)
public class GroupRoomsTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        SignedIn.as("13800006003", "123456");
    }

    @After
    public void stop() throws Exception {
        backend.stop();
        SignedIn.reset();
    }

    private JsonObject member() {
        return backend.tables.find("messageJoinGroup", 6403);
    }

    private <T extends Activity> T enter(String type, Class<T> room) throws Exception {
        MessageGroupEntity group;
        synchronized (backend.tables) {
            backend.tables.find("messageGroup", 6201).addProperty("type", type);
            group = JsonUtils.fromJson(backend.tables.find("messageGroup", 6201).toString(), MessageGroupEntity.class);
        }
        Activity host = Robolectric.buildActivity(LiveClassListActivity.class).setup().get();
        ApiClient.openGroup(host, group);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(room.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(room, intent).setup().get();
        Backend.await(() -> member().get("status").getAsInt() == 1);
        return screen;
    }

    @Test
    public void aMemberEntersTheVideoChatRoomAndTakesTheMic() throws Exception {
        VideoChatGroupActivity room = enter("video_chat", VideoChatGroupActivity.class);
        Clicks.click(room.findViewById(R.id.chat_group_iv_lianmai));
        assertEquals(6201, room.trtcParams.roomId);
    }

    @Test
    public void aMemberEntersTheVoiceChatRoomAndTakesTheMic() throws Exception {
        VoiceGroupChatActivity room = enter("voice_chat", VoiceGroupChatActivity.class);
        Clicks.click(room.findViewById(R.id.chat_group_iv_lianmai));
        assertEquals(6201, room.trtcParams.roomId);
    }

    @Test
    public void aMemberEntersTheLiveSceneAsAudience() throws Exception {
        synchronized (backend.tables) { // as the group lists hand it on: with its owner
            backend.tables.find("messageGroup", 6201).add("map",
                    JsonUtils.fromJson("{\"userinfo\":{\"user_id\":6001,\"nick_name\":\"Mei\"}}", JsonObject.class));
        }
        enter("video_live", VideoLiveSceneAudienceActivity.class);
    }
}
