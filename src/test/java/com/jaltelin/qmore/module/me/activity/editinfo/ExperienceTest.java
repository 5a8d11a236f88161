/*
 * Each test starts the stub backend, signs in and registers this object on the default EventBus;
 * afterwards it unregisters and stops the backend. onChange collects every EditUserInfoEvent
 * posted, and after tapping save a test waits for that list to become non-empty. It then reads the
 * stored rows through SignedIn.rows, or through schoolsOf for user 3001's school rows. The tests
 * cover adding a school, adding a company, a school form that fails its checks, and editing then
 * deleting the school row the backend already holds.
 */
package com.jaltelin.qmore.module.me.activity.editinfo;

import testing.Clicks;

import android.app.Dialog;
import android.content.Intent;

import app.base.util.JsonUtils;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.event.EditUserInfoEvent;
import com.pelvelin.base_lib.model.personal.UserSchoolModel;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** School experiences: adding one, the form's checks, editing and deleting a stored one. */
@RunWith(RobolectricTestRunner.class)
public class ExperienceTest {

    private BackendServer backend;
    /**
     * Receives each EditUserInfoEvent delivered while this object is registered. A non-empty list
     * is the sign the tests wait for after a save.
     */
    private final List<EditUserInfoEvent> changes = new ArrayList<>();

    @Subscribe
    public void onChange(EditUserInfoEvent event) {
        changes.add(event);
    }

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        SignedIn.as("13800003001", "123456");
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        // The default EventBus is shared between tests, so the object is unregistered first;
        // otherwise later tests' events would still reach this instance.
        EventBus.getDefault().unregister(this);
        backend.stop();
    }

    /**
     * Keeps the table's order and only the rows whose user_id matches. User 3001 starts with one
     * school row, so a newly saved school comes back at index 1.
     */
    private static List<JsonObject> schoolsOf(BackendServer backend, int userId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : SignedIn.rows(backend, "userSchool")) {
            if (row.get("user_id").getAsInt() == userId) {
                found.add(row);
            }
        }
        return found;
    }

    @Test
    public void savingAFilledFormStoresTheSchool() throws Exception {
        InsertSchoolExperienceActivity activity = Robolectric.buildActivity(InsertSchoolExperienceActivity.class).setup().get();
        activity.etSchoolName.setText("McGill University");
        activity.tvStartTime.setText("20160901");
        activity.tvEndTime.setText("20180630");
        Clicks.click(activity.findViewById(R.id.school_experience_tv_save));

        Backend.await(() -> !changes.isEmpty());
        // Index 1 is the new row, because index 0 is the school the user already had.
        JsonObject school = schoolsOf(backend, 3001).get(1);
        assertEquals("McGill University", school.get("school_name").getAsString());
        assertEquals("20160901", school.get("start_time").getAsString());
        assertTrue(school.get("is_visible").getAsBoolean());
    }

    @Test
    public void savingAWorkFormStoresTheCompanyWithItsDuty() throws Exception {
        InsertCompanyExperienceActivity activity = Robolectric.buildActivity(InsertCompanyExperienceActivity.class).setup().get();
        activity.etCompanyName.setText("Maple Tech");
        activity.etIndustry.setText("Software");
        activity.etDuty.setText("Engineer");
        activity.tvStartTime.setText("20160901");
        activity.tvEndTime.setText("20200630");
        // An unchecked switch has to reach the backend as is_visible false.
        activity.mSwitch.setChecked(false);
        Clicks.click(activity.findViewById(R.id.company_experience_tv_save));

        Backend.await(() -> !changes.isEmpty());
        // Index 0, because the userCompany table holds no rows before this save.
        JsonObject company = SignedIn.rows(backend, "userCompany").get(0);
        assertEquals("Maple Tech", company.get("company_name").getAsString());
        assertEquals("Engineer", company.get("duty").getAsString());
        assertEquals(3001, company.get("user_id").getAsInt());
        assertEquals(false, company.get("is_visible").getAsBoolean());
    }

    @Test
    public void aFormWithoutNameOrWithTheEndFirstIsNotSent() throws Exception {
        InsertSchoolExperienceActivity activity = Robolectric.buildActivity(InsertSchoolExperienceActivity.class).setup().get();
        activity.tvStartTime.setText("20160901");
        activity.tvEndTime.setText("20180630");
        Clicks.click(activity.findViewById(R.id.school_experience_tv_save));
        // With no school name, the first save stops at the name toast.
        assertEquals(activity.getString(R.string.Please_enter_school_name), ShadowToast.getTextOfLatestToast());

        // Idling the main looper clears what the first click left queued before the form is
        // changed and saved again.
        ShadowLooper.idleMainLooper();
        activity.etSchoolName.setText("McGill University");
        // A start of 20190901 falls after the end of 20180630, so this save stops at the
        // end-before-start toast.
        activity.tvStartTime.setText("20190901");
        Clicks.click(activity.findViewById(R.id.school_experience_tv_save));
        assertEquals(activity.getString(R.string.End_time_before_start_time), ShadowToast.getTextOfLatestToast());

        ShadowLooper.idleMainLooper();
        // The user still has exactly one school row, so neither rejected form was sent.
        assertEquals(1, schoolsOf(backend, 3001).size());
    }

    @Test
    public void editingSavesTheChangeAndDeletingAsksFirst() throws Exception {
        // The entity is built from the stored row's JSON and handed over in the "userSchoolEntity"
        // extra the editor fills its fields from.
        UserSchoolModel.UserSchoolEntity school = JsonUtils.fromJson(schoolsOf(backend, 3001).get(0).toString(),
                UserSchoolModel.UserSchoolEntity.class);
        Intent intent = BaseActivity.putExtra(new Intent(), "userSchoolEntity", school);
        EditSchoolExperienceActivity activity = Robolectric.buildActivity(EditSchoolExperienceActivity.class, intent).setup().get();
        assertEquals("University of Toronto", activity.etSchoolName.getText().toString());

        activity.etSchoolName.setText("University of Ottawa");
        Clicks.click(activity.findViewById(R.id.school_experience_tv_save));
        Backend.await(() -> !changes.isEmpty());
        assertEquals("University of Ottawa", schoolsOf(backend, 3001).get(0).get("school_name").getAsString());

        // Idles the main looper before the delete, so nothing queued by the save is still pending.
        ShadowLooper.idleMainLooper();
        Clicks.click(activity.customerTitle.findViewById(R.id.customer_title_tv_right));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Tapping the title's right action only opens the confirm dialog; the row is still there
        // until OK is tapped.
        assertEquals(1, schoolsOf(backend, 3001).size());
        Clicks.click(confirm.findViewById(R.id.dialog_confirm_tv_ok));
        // The activity finishing marks the delete's completion, and the table is checked only
        // after that.
        Backend.await(activity::isFinishing);
        assertTrue(schoolsOf(backend, 3001).isEmpty());
        assertNull(backend.tables.find("userSchool", 3101));
    }
}
