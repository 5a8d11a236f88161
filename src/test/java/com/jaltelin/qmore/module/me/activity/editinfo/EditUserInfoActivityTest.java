/*
 * Starts the stub backend and signs in before each test, and stops the backend after it. The test
 * stores a company row for user 3001 and opens the edit screen. It waits until both the school
 * list and the company list hold one record, then checks that tapping the school record starts the
 * school editor with that record. It then changes the stored duty and posts EditUserInfoEvent,
 * which makes the screen load the records again and show the new duty.
 */
package com.jaltelin.qmore.module.me.activity.editinfo;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.event.EditUserInfoEvent;

import org.greenrobot.eventbus.EventBus;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Editing one's information: the school and work records listed, a record opened for editing, a saved change reloaded. */
@RunWith(RobolectricTestRunner.class)
public class EditUserInfoActivityTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        SignedIn.as("13800003001", "123456");
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void listsTheRecordsAndReloadsOnAChange() throws Exception {
        JsonObject company = new JsonObject();
        // The row is given user_id 3001, the user whose records the screen is expected to list.
        company.addProperty("user_id", 3001);
        company.addProperty("company_name", "Maple Tech");
        company.addProperty("duty", "Engineer");
        backend.tables.insert("userCompany", company);
        EditUserInfoActivity activity = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        // Both lists are in before the change: a first answer still on its way would land after the reload's.
        Backend.await(() -> activity.schoolAdapter.getItemCount() == 1 && activity.companyAdapter.getItemCount() == 1);

        // The school record at position 0 is not inserted by this test; it is the "University of
        // Toronto" row the backend already holds for this user.
        SignedIn.clickItem(activity.rvSchool, 0);
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditSchoolExperienceActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(edit.getStringExtra("userSchoolEntity").contains("University of Toronto"));

        // The inserted object is edited in place, with the lock on backend.tables held, so the
        // reload reads the new duty without a second insert.
        synchronized (backend.tables) {
            company.addProperty("duty", "Lead Engineer");
        }
        EventBus.getDefault().post(new EditUserInfoEvent());
        Backend.await(() -> "Lead Engineer".equals(activity.companyAdapter.getData().get(0).getDuty()));
        // The RecyclerView has to be measured and laid out before getChildAt(0) returns a row view
        // to read.
        activity.rvCompany.measure(0, 0);
        activity.rvCompany.layout(0, 0, 1080, 1920);
        TextView name = activity.rvCompany.getChildAt(0).findViewById(R.id.item_user_experience_tv_name);
        // The row's name view shows the company name and the duty joined by one space.
        assertEquals("Maple Tech Lead Engineer", name.getText().toString());
    }
}
