/*
 * Seeds today's orders into a stub backend, signs in the mechanism owner and opens the dashboard.
 * Once the mechanism has loaded, the test reads its name, id, counters and tab count. It also
 * checks that the message entry starts the messages screen.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import app.base.util.DateUtils;

import com.google.gson.JsonParser;
import com.jaltelin.qmore.module.me.activity.fennenex.FenneNexMsgActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mechanism dashboard: the owner's mechanism with its counters (its teachers, and its earnings
 * today and in all as its income page sums them) and tabs, and its messages.
 */
@RunWith(RobolectricTestRunner.class)
public class MechanismManagementActivityTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void showsTheOwnersMechanismWithItsCountersAndTabs() throws Exception {
        // today: an open class with a paid order of 30, a private lesson that earned 120
        String now = DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss");
        // The open class's generated id is what links the order below to it.
        int live = backend.tables.insert("masterAppointment", JsonParser.parseString("{\"mechanism_id\":\"19101\",\"master_id\":19002,\"type\":\"open_class\",\"start_time\":\""
                + now + "\",\"end_time\":\"" + now + "\"}").getAsJsonObject()).get("id").getAsInt();
        backend.tables.insert("rechargerecord", JsonParser.parseString("{\"user_id\":1001,\"rcharge_type\":\"course\",\"appointment_id\":\"" + live
                + "\",\"amount\":30,\"status\":2,\"rcharge_time\":\"" + now + "\"}").getAsJsonObject());
        backend.tables.insert("userAppointment", JsonParser.parseString("{\"master_id\":19002,\"user_id\":1001,\"master_type\":\"private_education\",\"earnings\":\"120\",\"create_time\":\""
                + now + "\"}").getAsJsonObject());
        // Signing in comes after seeding, so the dashboard's first load already sees today's rows.
        SignedIn.as("13900019001", "123456");
        MechanismManagementActivity dashboard = Robolectric.buildActivity(MechanismManagementActivity.class).setup().get();
        Backend.await(() -> dashboard.mechanismEntity != null);
        assertEquals("Harbour Language Centre>>", dashboard.tvMechanismName.getText().toString());
        assertEquals("ID:M19101", dashboard.tvMechanismId.getText().toString());
        assertEquals("1", dashboard.tvCourseNumOnSale.getText().toString());
        assertEquals("2", dashboard.tvTeacherStrength.getText().toString());
        // 150 is the 30 from the open-class order plus the 120 from the private lesson, both
        // stamped now.
        assertEquals("150", dashboard.tvTodayEarnings.getText().toString());
        // 1149 is today's 150 plus the 999 of offline income that the income page's tests also
        // imply, so both screens sum earnings the same way.
        assertEquals("1149", dashboard.tvAccumulatedIncome.getText().toString());
        assertEquals(4, dashboard.tabLayout.getTabCount());
        // Called directly rather than through a view, and the started intent is read back from the
        // activity.
        dashboard.startFenneNexMsg();
        assertEquals(FenneNexMsgActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }
}
