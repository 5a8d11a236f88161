/*
 * Opens CoursesOnSaleActivity against a stub backend, signed in as the mechanism's account, and
 * reads the fragment hosted in the activity's container. One test checks the single listed course,
 * the statistics line, and that tapping the course starts the detail screen with the course as
 * JSON. Another seeds ten more copies of a course, checks that the first page holds ten, and feeds
 * a drag to the refresh layout so that the eleventh loads. The last test puts another mechanism's
 * draft at the front of the course table and checks that the add button reaches the insert screen
 * with the mechanism's own course. Each test starts its own backend; the shared teardown stops it.
 */
package com.jaltelin.qmore.module.me.fragment.mechanism;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.mechanism.InsertMechanismMasterAppointmentActivity;
import com.jaltelin.qmore.module.me.activity.mechanism.CoursesOnSaleActivity;
import com.jaltelin.qmore.module.me.activity.mywindow.ExclusiveCourseDetailActivity;
import com.pelvelin.base_lib.model.MasterSetPriceEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.base.util.JsonUtils;
import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The courses a mechanism has on sale: its offline courses on sale with their counts, one opened, and a new one started from its own draft. */
@RunWith(RobolectricTestRunner.class)
public class CoursesOnSaleFragmentTest {

    private BackendServer backend;

    @After
    public void stop() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        SignedIn.reset();
    }

    @Test
    public void listsTheOfflineCoursesOnSaleAndOpensOne() throws Exception {
        backend = Backend.start();
        SignedIn.as("13900019001", "123456");
        CoursesOnSaleActivity page = Robolectric.buildActivity(CoursesOnSaleActivity.class).setup().get();
        CoursesOnSaleFragment list = (CoursesOnSaleFragment) page.getSupportFragmentManager().findFragmentById(R.id.activity_chat_container);
        Backend.await(() -> list.courseAdapter != null && list.courseAdapter.getItemCount() > 0);
        assertEquals(1, list.courseAdapter.getItemCount());
        assertEquals("French for beginners", ((MasterSetPriceEntity) list.courseAdapter.getData().get(0)).getTitle());
        // The expected statistics line is built from the same string resource, with the counts
        // passed as strings in that order.
        assertEquals(page.getString(R.string.CourseOnSaleMechanismStatistics, "1", "0", "1"), list.tvMechanismStatistics.getText().toString());

        SignedIn.clickItem(list.rvCourseList, 0);
        // The detail is expected as a start for a result, so getNextStartedActivityForResult is
        // read rather than a plain start.
        Intent detail = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(ExclusiveCourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The data extra carries the course as JSON; it is parsed back with JsonUtils so that its
        // id can be compared.
        assertEquals("19301", JsonUtils.fromJson(detail.getStringExtra("data"), MasterSetPriceEntity.class).getId());
    }

    /** Eleven courses: the first page shows ten, a pull up at its end brings the eleventh, once. */
    @Test
    public void aPullUpAtTheEndLoadsTheNextPage() throws Exception {
        backend = Backend.start();
        // Ten deep copies of row 19301, plus the row itself, make eleven courses, one more than
        // the ten on the first page. deepCopy keeps the new rows from sharing one JsonObject with
        // 19301.
        for (int i = 0; i < 10; i++) {
            backend.tables.insert("masterSetPrice", backend.tables.find("masterSetPrice", 19301).deepCopy());
        }
        SignedIn.as("13900019001", "123456");
        CoursesOnSaleActivity page = Robolectric.buildActivity(CoursesOnSaleActivity.class).setup().get();
        CoursesOnSaleFragment list = (CoursesOnSaleFragment) page.getSupportFragmentManager().findFragmentById(R.id.activity_chat_container);
        Backend.await(() -> list.courseAdapter != null && list.courseAdapter.getItemCount() > 0);
        assertEquals(10, list.courseAdapter.getItemCount());
        // Scrolls far past the end so that the pull up below happens at the bottom of the list.
        list.rvCourseList.scrollBy(0, 100_000);
        long t = SystemClock.uptimeMillis();
        // Three events with one timestamp: down at y=800, move to 400, up at 100, an upward drag
        // of 700 pixels on the refresh layout.
        list.smartRefreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 800, 0));
        list.smartRefreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 400, 0));
        list.smartRefreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 100, 0));
        // The wait is for more than ten and the assertion is for exactly eleven, so a page loaded
        // twice would fail it.
        Backend.await(() -> list.courseAdapter.getItemCount() > 10);
        assertEquals(11, list.courseAdapter.getItemCount());
    }

    @Test
    public void addingAnOfflineCourseOpensTheMechanismsOwnDraft() throws Exception {
        backend = Backend.start();
        // A course of another user and another mechanism, of the same mechanism_offline type as
        // the mechanism's own draft.
        JsonObject other = new JsonObject();
        other.addProperty("user_id", 19004);
        other.addProperty("mechanism_id", "19102");
        other.addProperty("type", "mechanism_offline");
        other.addProperty("status", 3);
        other.addProperty("title", "Another school's draft");
        // The list is taken before the insert, and the code counts on the new row appearing at its
        // end.
        List<JsonObject> courses = backend.tables.table("masterSetPrice");
        backend.tables.insert("masterSetPrice", other);
        // Moves the just-inserted row to the front, so the other mechanism's draft comes before
        // 19302 and choosing the first offline course would give the wrong id.
        courses.add(0, courses.remove(courses.size() - 1));
        SignedIn.as("13900019001", "123456");
        CoursesOnSaleActivity page = Robolectric.buildActivity(CoursesOnSaleActivity.class).setup().get();
        CoursesOnSaleFragment list = (CoursesOnSaleFragment) page.getSupportFragmentManager().findFragmentById(R.id.activity_chat_container);
        // The add button is clicked only once masterMechanism has been set.
        Backend.await(() -> list.masterMechanism != null);
        Clicks.click(list.getView().findViewById(R.id.fm_course_on_sale_DragFloatActionButton_master_insert));
        Intent add = shadowOf(page).getNextStartedActivity();
        // The insert screen is built from the captured intent, so it runs with the extras the
        // fragment put in.
        InsertMechanismMasterAppointmentActivity course = Robolectric.buildActivity(InsertMechanismMasterAppointmentActivity.class, add).setup().get();
        Backend.await(() -> course.courseId != null);
        assertEquals("19302", course.courseId);
    }
}
