package com.jaltelin.qmore.module.home.activity.live.classDetails;

import android.content.Intent;

import com.jaltelin.qmore.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.player.LiveWatchManager;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertTrue;

/** An intro video: played from its address; closed, it goes on in the small floating window. */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

    /** The close button's click guard (ButterKnife's) is let through again for the tests that follow. */
    @After
    public void stop() throws Exception {
        LiveWatchManager.getInstance().release();
        SignedIn.reset();
    }

    @Test
    public void playsTheVideoAndFloatsItWhenClosed() {
        Intent intent = new Intent().putExtra("url", "http://127.0.0.1:8765/upload/intro.mp4").putExtra("title", "Intro");
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        PlayerActivity activity = controller.get();
        assertTrue(activity.videoView.isPlaying());
        Clicks.click(activity.findViewById(R.id.nice_video_player_close));
        assertTrue(activity.isFinishing());
        controller.pause().stop();
        assertTrue(activity.videoView.isTinyWindow());
        assertTrue(LiveWatchManager.getInstance().isFloatWindowShowing());
    }
}
