/*
 * Tests for the push click path. Each test registers this instance on the default EventBus and
 * collects every PushEvent and EnterClassLiveEvent into events, in the order they are posted. A
 * payload arrives either as a real broadcast with the notify-click action and a data extra, or
 * directly through handle(). Because handle() calls the handler synchronously, those tests assert
 * without idling, while the broadcast test must idle the main looper first.
 */
package app.network;

import android.content.Intent;
import android.os.Looper;

import com.pelvelin.base_lib.model.event.EnterClassLiveEvent;
import com.pelvelin.base_lib.model.event.PushEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A tapped push notification: the click broadcast the app registers turns into one event. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationHandlerTest {

    /**
     * Both subscribers write into this one list, so an index tells the order of posting across
     * event types; JUnit builds a new instance per test, so each test starts with it empty.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onPush(PushEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onEnterLive(EnterClassLiveEvent event) {
        events.add(event);
    }

    @Before
    public void listen() {
        // Without registration no subscriber method would be called, and every assertion on events
        // would see an empty list.
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        // Unregistering keeps the default bus from delivering a later test's events to this
        // finished instance.
        EventBus.getDefault().unregister(this);
    }

    private void handle(String json) {
        PushNotificationHandler.handlePushMessage(RuntimeEnvironment.getApplication(), json);
    }

    @Test
    public void aTappedNotificationPostsTheEventOfItsType() {
        Intent click = new Intent("com.pelvelin.notifyclick")
                .putExtra("data", "{\"opera_type\":\"gift\",\"push_type\":\"dynamic\"}");
        // Broadcast receivers run on the main looper, so nothing reaches events until the idle
        // that follows.
        RuntimeEnvironment.getApplication().sendBroadcast(click);
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one event: the click produces a single post and not one per listener.
        assertEquals(1, events.size());
        assertEquals(PushEvent.GIFT_EVENT, ((PushEvent) events.get(0)).opera_type);
    }

    @Test
    public void cancelAnswersGoToTheTeacherOrTheStudentByViewType() {
        // The same cancel answer is routed by view_type: the master answer must land first as the
        // teacher event and the user one second as the student event.
        handle("{\"opera_type\":\"curriculum_Cancel_Respond_agree\",\"push_type\":\"auth\",\"view_type\":\"master\"}");
        handle("{\"opera_type\":\"apply_appointment_Cancel\",\"push_type\":\"auth\",\"view_type\":\"user\"}");
        assertEquals(PushEvent.CURRICULUM_CANCEL_RESPOND_MASTER_EVENT, ((PushEvent) events.get(0)).opera_type);
        assertEquals(PushEvent.CURRICULUM_CANCEL_RESPOND_USER_EVENT, ((PushEvent) events.get(1)).opera_type);
    }

    @Test
    public void aLiveClassStartOpensTheClassNamedInItsMap() {
        // map is itself a JSON string nested inside the payload, hence the escaped quotes; the
        // class id "42" is parsed out of it.
        handle("{\"opera_type\":\"live_class_statr_notice\",\"push_type\":\"auth\",\"map\":\"{\\\"id\\\":\\\"42\\\"}\"}");
        assertEquals("42", ((EnterClassLiveEvent) events.get(0)).id);
    }

    @Test
    public void aLiveClassStartUnderItsPlainNameOpensTheClassToo() {
        handle("{\"opera_type\":\"live_class_start\",\"push_type\":\"auth\",\"map\":\"{\\\"id\\\":\\\"43\\\"}\"}");
        assertEquals("43", ((EnterClassLiveEvent) events.get(0)).id);
    }

    @Test
    public void aPayloadWithoutPushTypePostsNothing() {
        handle("{\"opera_type\":\"gift\"}");
        assertTrue(events.isEmpty());
    }
}
