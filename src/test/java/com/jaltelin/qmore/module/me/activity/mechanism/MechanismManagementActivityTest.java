package com.jaltelin.qmore.module.me.activity.mechanism;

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

/** The mechanism dashboard: the owner's mechanism with its counters and tabs, and its messages. */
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
        SignedIn.as("13900019001", "123456");
        MechanismManagementActivity dashboard = Robolectric.buildActivity(MechanismManagementActivity.class).setup().get();
        Backend.await(() -> dashboard.mechanismEntity != null);
        assertEquals("Harbour Language Centre>>", dashboard.tvMechanismName.getText().toString());
        assertEquals("ID:M19101", dashboard.tvMechanismId.getText().toString());
        assertEquals("1", dashboard.tvCourseNumOnSale.getText().toString());
        assertEquals("999", dashboard.tvAccumulatedIncome.getText().toString());
        assertEquals(4, dashboard.tabLayout.getTabCount());
        dashboard.startFenneNexMsg();
        assertEquals(FenneNexMsgActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }
}
