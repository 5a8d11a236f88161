/*
 * Signs in, opens the mechanism dashboard against a stub backend started and stopped around each
 * test, and finds the course-table fragment among the activity's fragments. After the table's
 * first load, the test writes a one-to-one slot into the backend's masterAppointment table on the
 * table's seventh date and reloads by hand. It then checks the row's time and name, cancels the
 * slot through the row click and the confirm dialog, and waits for the backend row to go.
 */
package com.jaltelin.qmore.module.me.fragment.mechanism;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.mechanism.MechanismManagementActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.base.util.DateUtils;
import org.robolectric.shadows.ShadowDialog;
import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The dashboard's course table: a free one-to-one slot of the week shown in its day, and cancelled.
 * The slot ends the week's last second, so that it is never over when the test runs. */
@RunWith(RobolectricTestRunner.class)
public class CourseTableMechanismFragmentTest {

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
    public void showsAFreeSlotOfTheWeekAndCancelsIt() throws Exception {
        SignedIn.as("13900019001", "123456");
        MechanismManagementActivity dashboard = Robolectric.buildActivity(MechanismManagementActivity.class).setup().get();
        Backend.await(() -> table(dashboard) != null);
        CourseTableMechanismFragment table = table(dashboard);
        // The table's first answer lands before the slot is put in, so that it can't overwrite the reload's.
        Backend.await(() -> table.singleClassList != null);
        // The seventh entry of the table's dates is the day the slot is put on, so the slot lands
        // inside the week the table shows.
        String sunday = (String) table.courseTableLayout.getDates().get(6);
        JsonObject slot = new JsonObject();
        slot.addProperty("user_id", "19002");
        slot.addProperty("mechanism_id", "19101");
        slot.addProperty("type", "single_class");
        slot.addProperty("start_time", sunday + " 23:00:00");
        slot.addProperty("end_time", sunday + " 23:59:59");
        slot.addProperty("offset", DateUtils.getTimeOffset());
        // insert returns the stored row; its id is kept so the end of the test can check that this
        // very row was deleted.
        int id = backend.tables.insert("masterAppointment", slot).get("id").getAsInt();
        // initData() is called by hand to reload now that the slot exists. The wait below needs a
        // non-empty list, because the first load already left it non-null.
        table.initData();
        Backend.await(() -> table.singleClassList != null && !table.singleClassList.isEmpty());
        TextView time = table.getView().findViewById(R.id.item_course_table_tv_time);
        // The expected text uses the same format resource with 23:00 and 23:59, so the slot's
        // seconds are not shown.
        assertEquals(String.format(table.getString(R.string.startHM_endHM), "23:00", "23:59"), time.getText().toString());
        assertEquals("Paul Martin", ((TextView) table.getView().findViewById(R.id.item_course_table_tv_nickName)).getText().toString());
        // The click goes to the time text's grandparent view, taken here as the row.
        Clicks.click((android.view.View) time.getParent().getParent());
        // The newest dialog is the confirmation the row click opened; its OK button sends the
        // cancel.
        Clicks.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_tv_ok));
        Backend.await(() -> backend.tables.find("masterAppointment", id) == null);
        // The assertion after the wait is what fails the test if the row is still there.
        assertNull(backend.tables.find("masterAppointment", id));
    }

    /**
     * Returns the first CourseTableMechanismFragment the activity holds, or null while none is
     * added yet, which is why callers poll it inside await.
     */
    private static CourseTableMechanismFragment table(MechanismManagementActivity dashboard) {
        for (Fragment fragment : dashboard.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CourseTableMechanismFragment) {
                return (CourseTableMechanismFragment) fragment;
            }
        }
        return null;
    }
}
