/*
 * Robolectric tests of the detail screen for mechanism course 19401 against a stub backend, once
 * as a student and once as the mechanism that offers it. open() waits until the course has loaded
 * into appointmentEntity, then lays out the detail list at a fixed phone size so the head views
 * inside it can be found by id. The account signed in before open() decides whether the pay button
 * or the edit link is shown.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A mechanism's course on sale: bought by a student (the order stays unpaid), edited by its mechanism. */
@RunWith(RobolectricTestRunner.class)
public class CourseOnSaleDetailActivityTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private CourseOnSaleDetailActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseOnSaleDetailActivity.class)
                .putExtra("mechanism_course_id", "19401");
        CourseOnSaleDetailActivity detail = Robolectric.buildActivity(CourseOnSaleDetailActivity.class, intent).setup().get();
        // The course arrives asynchronously, and appointmentEntity stays null until it does.
        Backend.await(() -> detail.appointmentEntity != null);
        // Measuring and laying out at 1080 by 1920 makes the list bind its head row, which holds
        // the title and edit views looked up later.
        detail.rvCourseDetail.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        detail.rvCourseDetail.layout(0, 0, 1080, 1920);
        return detail;
    }

    @Test
    public void aStudentBuysTheCourseOnAnUnpaidOrder() throws Exception {
        SignedIn.as("13800000001", "123456");
        CourseOnSaleDetailActivity detail = open();
        assertEquals("French for beginners", ((TextView) detail.findViewById(R.id.layout_course_onsale_head_tv_course_title)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.layout_course_onsale_head_tv_edit).getVisibility());
        // orders is the table's own list, so its size grows when the backend adds the order;
        // before is read ahead of the click to find the new row.
        List<JsonObject> orders = backend.tables.table("rechargerecord");
        int before = orders.size();
        Clicks.click(detail.tvPay);
        // Paying opens a dialog of methods, and Alipay is picked from the latest one.
        Clicks.click(ShadowDialog.getLatestDialog().findViewById(R.id.pay_window_tv_alipay));
        Backend.await(() -> orders.size() == before + 1);
        // The new order sits at index before, right after the rows that existed.
        JsonObject order = orders.get(before);
        assertEquals("mechanism_offline", order.get("rcharge_type").getAsString());
        assertEquals("19401", order.get("appointment_id").getAsString());
        // Status 4 marks the order as still awaiting payment.
        assertEquals(4, order.get("status").getAsInt()); // waits for its payment
    }

    @Test
    public void itsMechanismOpensItsEditing() throws Exception {
        SignedIn.as("13900019001", "123456");
        CourseOnSaleDetailActivity detail = open();
        assertEquals(View.GONE, detail.tvPay.getVisibility());
        Clicks.click(detail.findViewById(R.id.layout_course_onsale_head_tv_edit));
        // The edit screen is started with the course id under the "id" extra.
        Intent editing = shadowOf(detail).getNextStartedActivity();
        assertEquals(UpdateMechanismCourseOnSaleActivity.class.getName(), editing.getComponent().getClassName());
        assertEquals("19401", editing.getStringExtra("id"));
    }
}
