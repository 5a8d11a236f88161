/*
 * Tests the paywall on recordings. Viewer 811 starts with 25 cat coins and is logged in.
 * watchAndPay plays a recording past its free half minute, waits for it to stop, and answers the
 * price dialog with OK. Paying for recording 77 at 20 coins leaves 5, and recording 78 at 20 coins
 * is then refused with its player still paused.
 */
package app.chat.member.dialog;

import testing.Clicks;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.base.Video;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

import app.base.util.user.UserManager;
import stubs.backend.BackendServer;
import testing.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Watching a recording: half a minute free, then it stops until paid for in cat coins. */
@RunWith(RobolectricTestRunner.class)
public class RecordingPaywallTest {

    private BackendServer backend;
    /**
     * The test reads cat_coin from this row after each payment to check the balance.
     */
    private JsonObject viewer;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        viewer = new JsonObject();
        viewer.addProperty("user_id", 811);
        viewer.addProperty("cat_coin", "25");
        // Seeds the viewer's balance of 25, which the first payment of 20 brings down to 5.
        backend.tables.insert("userInfo", viewer);
        JsonObject recording = new JsonObject();
        recording.addProperty("id", 77);
        recording.addProperty("price", 20);
        backend.tables.table("video").add(recording);
        // The saved login carries the same user id, 811, so the requests act for the seeded
        // viewer.
        LoginResultEntity login = new LoginResultEntity();
        login.userToken = "token-811";
        login.userInfoEntity = new UserInfoEntity();
        login.userInfoEntity.setUser_id(811);
        UserManager.saveLoginResult(login);
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** Plays the recording past its free half minute and answers the price dialog with OK. */
    private static NiceVideoPlayer watchAndPay(Activity activity, Video video) throws Exception {
        // The adapter starts with an empty list; the listener below ties the player to the given
        // video at position 0.
        VideoAdapter adapter = new VideoAdapter(R.layout.item_single_class_msg, activity, new ArrayList<>());
        NiceVideoPlayer player = new NiceVideoPlayer(activity);
        player.setOnListener(new VideoPlayerListener(adapter, video, 0, player));
        player.setUp("http://127.0.0.1:8765/video/77.mp4", null);
        player.start();
        // Runs the main looper 33 seconds ahead, past the 30 free seconds, so the paywall stops
        // playback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(33));
        Backend.await(() -> player.state == NiceVideoPlayer.STATE_PAUSED);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // OK on the price dialog asks to pay for the recording in cat coins.
        Clicks.click(dialog.findViewById(R.id.dialog_confirm_tv_ok));
        return player;
    }

    @Test
    public void aRecordingIsPaidForAndRefusedWhenTheCoinsFallShort() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Video video = new Video();
        video.id = 77;

        NiceVideoPlayer player = watchAndPay(activity, video);
        // Playback starts again once the payment goes through.
        Backend.await(player::isPlaying);
        // 25 coins minus the price of 20 leaves 5.
        assertEquals("5", viewer.get("cat_coin").getAsString());

        // another recording costs more than is left: it stays stopped
        JsonObject other = new JsonObject();
        other.addProperty("id", 78);
        // The price of 20 is more than the 5 coins left, so this payment must be refused.
        other.addProperty("price", 20);
        backend.tables.table("video").add(other);
        Video second = new Video();
        second.id = 78;
        NiceVideoPlayer refused = watchAndPay(activity, second);
        Backend.await(() -> "not enough cat coins".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // The refused recording stays paused.
        assertEquals(NiceVideoPlayer.STATE_PAUSED, refused.state);
        // The balance stays at 5, so nothing was taken for the refused recording.
        assertEquals("5", viewer.get("cat_coin").getAsString());
    }
}
