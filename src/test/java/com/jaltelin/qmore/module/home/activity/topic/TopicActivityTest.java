/*
 * Stores a login holding only the token "token" through `UserManager` and opens the topic picker
 * against the stub backend. The test waits until the first fragment, the exchange topics, lists 8
 * items. It then lays out that list and taps its first row. The tap must finish the activity with
 * RESULT_OK and a "topic" JSON extra naming Travel and `topic_exchange`.
 */
package com.jaltelin.qmore.module.home.activity.topic;

import testing.Clicks;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.base.util.user.UserManager;
import app.course.topic.TopicListFragment;

import com.pelvelin.base_lib.model.LoginResultEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;
import testing.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Picking a class topic: the exchange topics and the scenes as the backend lists them; a tap hands one back. */
@RunWith(RobolectricTestRunner.class)
public class TopicActivityTest {

    /**
     * The stub backend that supplies the topic lists.
     */
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        // A login with only a token set; `stop` does not clear it.
        LoginResultEntity login = new LoginResultEntity();
        login.userToken = "token";
        UserManager.saveLoginResult(login);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void aTappedTopicGoesBackToTheCaller() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicActivity.class);
        TopicActivity activity = Robolectric.buildActivity(TopicActivity.class, intent).setup().get();
        TopicListFragment exchange = (TopicListFragment) activity.fragments.get(0);
        // Eight items are expected from the backend in the exchange topics list before the test
        // taps anything.
        Backend.await(() -> exchange.adapter != null && exchange.adapter.getItemCount() == 8);
        RecyclerView list = exchange.getRecyclerViewFixed();
        // Measuring with 0 specs (unspecified) and laying out at 1080×1920 makes the list bind its
        // rows, so the holder for position 0 exists.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The click guard's time is cleared, so the tap is not dropped as a repeat.
        app.base.lib.util.ClickUtils.lastClickTime = 0;
        Clicks.click(list.findViewHolderForAdapterPosition(0).itemView);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String topic = shadowOf(activity).getResultIntent().getStringExtra("topic");
        // The topic text is the failure message, so a mismatch prints the JSON that came back.
        assertTrue(topic, topic.contains("\"content\":\"Travel\"") && topic.contains("topic_exchange"));
        assertTrue(activity.isFinishing());
    }
}
