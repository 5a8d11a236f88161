/*
 * Robolectric tests of a teacher's window for user 702, viewed while user 701 is signed in. Each
 * test starts the backend itself and inserts masterSetPrice rows for 702, then builds
 * TeacherWindowActivity and waits for a course list to load. One test puts an exclusive course on
 * sale, moving it from status 1 to 2, and opens the signed-in user's orders. The other checks that
 * recorded courses list status 2 first and that a tap opens the course detail.
 */
package com.jaltelin.qmore.module.me.activity.order;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.base.util.JsonUtils;
import app.course.list.TeacherExclusiveCoursesFragment;
import app.course.list.TeacherRecordingCoursesFragment;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.mywindow.ExclusiveCourseDetailActivity;
import com.jaltelin.qmore.module.me.activity.pay.VipMemberPayActivityTest;
import com.pelvelin.base_lib.model.MasterSetPriceEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A teacher's window: the recorded courses and one opened, the exclusive courses, one put on sale, and the orders of the user signed in. */
@RunWith(RobolectricTestRunner.class)
public class TeacherWindowActivityTest {

    private BackendServer backend;

    @After
    public void stop() {
        // Runs the pending main-looper tasks while the backend is still up, then stops the
        // backend.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void aCourseIsPutOnSaleAndMyOrdersOpenForTheUserSignedIn() throws Exception {
        backend = Backend.start();
        VipMemberPayActivityTest.signIn();
        JsonObject course = new JsonObject();
        course.addProperty("user_id", 702);
        course.addProperty("type", "exclusive_courses");
        // Status 1 is the off-sale state: the row's toggle offers "Put on sale", and the click
        // moves the row to status 2.
        course.addProperty("status", 1);
        course.addProperty("title", "Business English");
        course.addProperty("amout", "300");
        course.addProperty("discount_amout", "250");
        // insert returns the stored row, which carries the id the backend assigned; the status
        // check at the end looks the row up by that id.
        int id = backend.tables.insert("masterSetPrice", course).get("id").getAsInt();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherWindowActivity.class).putExtra("user_id", "702");
        TeacherWindowActivity activity = Robolectric.buildActivity(TeacherWindowActivity.class, intent).setup().get();
        TeacherExclusiveCoursesFragment exclusive = null;
        // Keeps the last TeacherExclusiveCoursesFragment found. It is copied into list so the
        // lambda below can use an effectively final variable.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TeacherExclusiveCoursesFragment) {
                exclusive = (TeacherExclusiveCoursesFragment) f;
            }
        }
        TeacherExclusiveCoursesFragment list = exclusive;
        Backend.await(() -> list.adapter != null && list.adapter.getItemCount() == 1);
        // Lays out the list so the first row's view holder exists.
        list.recyclerView.measure(0, 0);
        list.recyclerView.layout(0, 0, 1000, 2000);
        TextView toggle = list.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_classical_course_tv_Sold_out);
        assertEquals(activity.getString(R.string.Put_on_sale), toggle.getText().toString());
        Clicks.click(toggle);
        String done = activity.getString(R.string.Put_on_sale_successful);
        Backend.await(() -> done.equals(ShadowToast.getTextOfLatestToast()));
        // The toggle changed the row in the backend, not only on screen.
        assertEquals(2, backend.tables.find("masterSetPrice", id).get("status").getAsInt());

        Clicks.click(activity.findViewById(R.id.activity_teacher_window_tv_mine_order));
        Intent orders = shadowOf(activity).getNextStartedActivity();
        assertEquals(SaleOnCourseOrderActivity.class.getName(), orders.getComponent().getClassName());
        // The orders screen opens for the signed-in user 701, not for 702, the owner of the
        // window.
        assertEquals("701", orders.getStringExtra("user_id"));
    }

    /**
     * Builds a course of user 702 with no institution ("0"), priced 60 with a discount price of
     * 40. The type and status vary per call.
     */
    private static JsonObject course(String type, int status, String title) {
        JsonObject course = new JsonObject();
        course.addProperty("user_id", 702);
        course.addProperty("mechanism_id", "0");
        course.addProperty("type", type);
        course.addProperty("status", status);
        course.addProperty("title", title);
        course.addProperty("amout", "60");
        course.addProperty("discount_amout", "40");
        course.addProperty("titile_url", "Greetings$*http://127.0.0.1:8765/upload/greetings.mp4");
        return course;
    }

    @Test
    public void theRecordedCoursesOpenOnSaleFirstAndATapOpensTheCourse() throws Exception {
        backend = Backend.start();
        VipMemberPayActivityTest.signIn();
        // One recorded course off sale (status 1), one on sale (status 2), and one exclusive
        // course on sale, which must stay out of the recorded list.
        backend.tables.insert("masterSetPrice", course("recording", 1, "Grammar basics"));
        int onSale = backend.tables.insert("masterSetPrice", course("recording", 2, "Everyday phrases")).get("id").getAsInt();
        backend.tables.insert("masterSetPrice", course("exclusive_courses", 2, "Business English"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherWindowActivity.class).putExtra("user_id", "702");
        TeacherWindowActivity activity = Robolectric.buildActivity(TeacherWindowActivity.class, intent).setup().get();
        assertEquals(activity.getString(R.string.Classical_course), String.valueOf(activity.tabLayout.getTabAt(0).getText()));
        // The first fragment in the manager is taken to be the recorded list, the page under the
        // first tab.
        TeacherRecordingCoursesFragment list = (TeacherRecordingCoursesFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Two rows: only the recorded courses, without the exclusive one.
        Backend.await(() -> list.adapter != null && list.adapter.getItemCount() == 2);
        // The on-sale course comes first even though it was inserted after the off-sale one.
        assertEquals("Everyday phrases", ((MasterSetPriceEntity) list.adapter.getData().get(0)).getTitle());
        assertEquals("Grammar basics", ((MasterSetPriceEntity) list.adapter.getData().get(1)).getTitle());
        list.recyclerView.measure(0, 0);
        list.recyclerView.layout(0, 0, 1000, 2000);
        TextView title = list.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_classical_course_tv_title);
        assertEquals("Everyday phrases", title.getText().toString());

        SignedIn.clickItem(list.recyclerView, 0);
        // The tap starts the detail for a result, and its "data" extra holds the course as JSON.
        Intent detail = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ExclusiveCourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        MasterSetPriceEntity opened = JsonUtils.fromJson(detail.getStringExtra("data"), MasterSetPriceEntity.class);
        // The entity's id is a string, so the inserted int id is compared as a string.
        assertEquals(String.valueOf(onSale), opened.getId());
        assertEquals("recording", opened.getType());
    }
}
