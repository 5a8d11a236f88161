/*
 * Subscribes the user to an open class. The test inserts an open-class message group, opens the
 * subscription screen for today and waits for the class list. Submitting with nothing picked must
 * show the pick-a-teacher toast. It then taps the first row whose map has group info, submits
 * again and waits for one new userClass row. That row should hold the picked class's id and the
 * user's id. If the wait for the list fails, the error is rethrown with the latest toast text.
 */
package com.jaltelin.qmore.module.me.activity.cytaLia.liveteacher;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.MyCytaLiaModel;
import com.pelvelin.base_lib.model.personal.ClassArrageBean;
import com.pelvelin.base_lib.model.personal.UserClassListModel;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.List;

import app.live.subscription.LiveClassListAdapter;
import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Subscribing to live classes: the open classes listed, one picked and subscribed; none picked, none sent. */
@RunWith(RobolectricTestRunner.class)
public class LiveCourseSubscriptionActivityTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        SignedIn.as("13800014001", "123456");
    }

    @After
    public void stop() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        SignedIn.reset();
    }

    /**
     * Copied under the lock, so the count and the index taken from it stay stable while the
     * backend may add rows.
     */
    private List<JsonObject> subscriptions() {
        synchronized (backend.tables) {
            return new java.util.ArrayList<>(backend.tables.table("userClass"));
        }
    }

    @Test
    public void theStudentSubscribesToAnOpenClass() throws Exception {
        JsonObject group = new JsonObject();
        group.addProperty("group_id", "5301");
        group.addProperty("group_name", "Open travel class");
        group.addProperty("type", "open_class");
        // Inserted before the screen is built, so the group is in the tables when the screen first
        // loads.
        backend.tables.insert("messageGroup", group);
        // new Date() is the current moment, so the screen opens on today.
        ClassArrageBean today = new ClassArrageBean(new MyCytaLiaModel.MyCytaLiaEntity(), new Date());
        Intent intent = BaseActivity.putExtras(new Intent(), new ExtraEntity("KEY_COURSEAPPOINTMENT", today));
        LiveCourseSubscriptionActivity activity = Robolectric.buildActivity(LiveCourseSubscriptionActivity.class, intent).setup().get();
        RecyclerView classes = activity.recyclerViewFixed;
        try {
            Backend.await(() -> classes.getAdapter() != null && classes.getAdapter().getItemCount() > 0);
        } catch (AssertionError e) {
            // The timeout is wrapped with the latest toast text, so a load that failed with a
            // toast says why in the report.
            throw new AssertionError("toast " + ShadowToast.getTextOfLatestToast(), e);
        }
        // Counted after loading and before any submit, so the new subscription is expected at
        // index before.
        int before = subscriptions().size();
        Clicks.click(activity.findViewById(com.pelvelin.base_lib.R.id.customer_title_tv_right));
        assertEquals(activity.getString(R.string.Please_choose_your_favorite_teacher), ShadowToast.getTextOfLatestToast());
        // The first class held by a class group (a row is picked through its group's card).
        List<UserClassListModel.UserClassEntity> rows = ((LiveClassListAdapter) classes.getAdapter()).getData();
        int picked = 0;
        // Skips rows with no map or no group info; if no row has it, get() runs past the end and
        // throws IndexOutOfBoundsException.
        while (rows.get(picked).getMap() == null || rows.get(picked).getMap().getGroupinfo() == null) {
            picked++;
        }
        // Scrolled, measured and laid out so the picked row has a view holder to click even when
        // it sits past the first rows.
        classes.scrollToPosition(picked);
        classes.measure(0, 0);
        classes.layout(0, 0, 1000, 3000);
        Clicks.click(classes.findViewHolderForAdapterPosition(picked).itemView);
        Clicks.click(activity.findViewById(com.pelvelin.base_lib.R.id.customer_title_tv_right));
        Backend.await(() -> subscriptions().size() == before + 1);
        JsonObject subscribed = subscriptions().get(before);
        // appointment_id should be the picked class's id, and user_id the signed-in user's.
        assertEquals(activity.selectedClass.getId(), subscribed.get("appointment_id").getAsInt());
        assertEquals(14001, subscribed.get("user_id").getAsInt());
    }
}
