/*
 * Checks the detail page of a private booking seen by the teacher, covering accepting, refusing,
 * starting an online lesson and navigating to an offline one. Before each test the backend holds
 * one userAppointment row with status 6. The page is opened with a JSON copy of that booking whose
 * status, end time and service type each test chooses. Accepting and refusing are checked by
 * reading the backend row's status after the page finishes. Starting is checked first while the
 * backend times lie in the future, then again after moving them around the current time. The
 * offline test covers the popup of map apps, both with none installed and after installing one.
 */
package com.jaltelin.qmore.module.me.activity.fennenex;

import testing.Clicks;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.base.util.JsonUtils;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.pay.VipMemberPayActivityTest;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.tencent.qcloud.tim.uikit.modules.chat.ui.SingleClassActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A private lesson booked with the teacher: a booking waiting for the teacher is accepted, or refused; an online lesson started, an offline one navigated to. */
@RunWith(RobolectricTestRunner.class)
public class PrivateAppointmentInfoActivityTest {

    private BackendServer backend;
    /**
     * Id of the booking inserted before each test; open and status both rely on it.
     */
    private int bookingId;

    @Before
    public void start() throws Exception {
        SignedIn.reset();
        backend = Backend.start();
        VipMemberPayActivityTest.signIn();
        JsonObject row = new JsonObject();
        row.addProperty("master_id", 701);
        row.addProperty("user_id", 17201);
        row.addProperty("status", 6);
        bookingId = backend.tables.insert("userAppointment", row).get("id").getAsInt();
    }

    @After
    public void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /**
     * Opens the page as an online lesson.
     */
    private PrivateAppointmentInfoActivity open(int status, String endTime) {
        return open(status, endTime, "online");
    }

    private PrivateAppointmentInfoActivity open(int status, String endTime, String serviceType) {
        // The booking JSON carries offline_count 2 and a course_duration of 45 in the teacher's
        // profile. It also carries the latitude and longitude that the offline test expects in the
        // navigation link.
        String booking = "{\"id\":\"" + bookingId + "\",\"user_id\":17201,\"status\":" + status + ",\"service_type\":\"" + serviceType + "\","
                + "\"start_time\":\"2099-01-01 09:00:00\",\"end_time\":\"" + endTime + "\",\"offset\":8,\"offline_count\":2,"
                + "\"latitude\":\"39.91\",\"longitude\":\"116.4\",\"earnings\":\"90\",\"map\":{\"userinfo\":{\"user_id\":17201},"
                + "\"masterInfoEntities\":[{\"full_name\":\"Lin\",\"service_type\":\"1\",\"course_duration\":45}]}}";
        // The is_master extra is the string "true", which opens the page on the teacher's side.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivateAppointmentInfoActivity.class)
                .putExtra("master_info", booking).putExtra("is_master", "true");
        return Robolectric.buildActivity(PrivateAppointmentInfoActivity.class, intent).setup().get();
    }

    /**
     * Reads the booking's status as the backend holds it now, under the tables lock.
     */
    private int status() {
        synchronized (backend.tables) {
            return backend.tables.find("userAppointment", bookingId).get("status").getAsInt();
        }
    }

    @Test
    public void acceptingABookingMakesItToBePaid() throws Exception {
        PrivateAppointmentInfoActivity activity = open(6, "2099-01-01 10:00:00");
        // The expected total of 90 minutes equals offline_count 2 times course_duration 45, not
        // the one hour between start and end.
        assertEquals(activity.getString(R.string.Total_Duration) + "90" + activity.getString(R.string.minute),
                activity.tvAppoingmentCourseTotalDuration.getText().toString());
        Clicks.click(activity.findViewById(R.id.activity_private_appointmentinfo_bottom_tv_accept));
        Backend.await(activity::isFinishing);
        // Accepting moves the booking from status 6 to 8.
        assertEquals(8, status());
    }

    @Test
    public void aBookingIsRefusedAndAPastOneOffersNothing() throws Exception {
        PrivateAppointmentInfoActivity activity = open(6, "2099-01-01 10:00:00");
        Clicks.click(activity.findViewById(R.id.activity_private_appointmentinfo_bottom_tv_refuse));
        Backend.await(activity::isFinishing);
        // Refusing moves the booking from status 6 to 7.
        assertEquals(7, status());

        // The same status 6 but with an end time long past: the page shows a status label instead
        // of the accept button.
        PrivateAppointmentInfoActivity past = open(6, "2001-01-01 10:00:00");
        assertNull(past.findViewById(R.id.activity_private_appointmentinfo_bottom_tv_accept));
        assertEquals(View.VISIBLE, ((TextView) past.findViewById(R.id.activity_private_appointmentinfo_tv_status)).getVisibility());
    }

    @Test
    public void theTeacherStartsAnOnlineLessonOnlyWhileItIsUnderWay() throws Exception {
        // Status 2 with times far in the future, so the lesson is not yet under way and the start
        // click only raises a toast.
        PrivateAppointmentInfoActivity activity = open(2, "2099-01-01 10:00:00");
        Clicks.click(activity.findViewById(R.id.activity_private_appointmentinfo_bottom_tv_class));
        String closed = activity.getString(R.string.Appointment_course_not_available);
        Backend.await(() -> closed.equals(ShadowToast.getTextOfLatestToast()));

        DateTimeFormatter time = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // Only the backend row is moved to run from ten minutes ago to fifty minutes ahead. The
        // page's extra still carries the future times.
        synchronized (backend.tables) {
            JsonObject row = backend.tables.find("userAppointment", bookingId);
            row.addProperty("start_time", time.format(LocalDateTime.now().minusMinutes(10)));
            row.addProperty("end_time", time.format(LocalDateTime.now().plusMinutes(50)));
        }
        // The second click launches the lesson, so the check must use the times the backend
        // returns rather than those in the extra.
        Clicks.click(activity.findViewById(R.id.activity_private_appointmentinfo_bottom_tv_class));
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent lesson = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleClassActivity.class.getName(), lesson.getComponent().getClassName());
        assertEquals("17201", lesson.getStringExtra("receivedUserId"));
        // The lesson intent carries the booking as JSON under KEY_SingleClassEntity, and its id
        // must be the inserted booking's.
        assertEquals(String.valueOf(bookingId), JsonUtils.fromJson(
                lesson.getStringExtra(SingleClassActivity.KEY_SingleClassEntity), AppointmentinfoBean.class).getId());
        // the class opens on the teacher's side
        org.robolectric.android.controller.ActivityController<SingleClassActivity> single = Robolectric.buildActivity(SingleClassActivity.class, lesson).setup();
        assertEquals(activity.getString(R.string.teacher), single.get().tvClassName.getText().toString());
        // The launched lesson activity is paused, stopped and destroyed here so it does not
        // outlive the test.
        single.pause().stop().destroy();
    }

    @Test
    public void anOfflineLessonOffersTheMapAppsToNavigateThere() throws Exception {
        // An offline booking: the class button offers map apps for navigation instead of starting
        // a lesson.
        PrivateAppointmentInfoActivity activity = open(2, "2099-01-01 10:00:00", "offline");
        Clicks.click(activity.findViewById(R.id.activity_private_appointmentinfo_bottom_tv_class));
        PopupWindow apps = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // No map app is installed yet, so choosing the first one only raises the not-installed
        // toast.
        apps.getContentView().findViewById(R.id.pop_dialog_map_apps_tv_gaode).performClick();
        assertEquals(activity.getString(R.string.You_have_not_installed_goldmap), ShadowToast.getTextOfLatestToast());

        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        // Installing a package under that name through the package manager shadow makes the second
        // map app count as installed.
        shadowOf(activity.getPackageManager()).installPackage(baidu);
        apps.getContentView().findViewById(R.id.pop_dialog_map_apps_tv_baidu).performClick();
        String navigation = shadowOf(activity).getNextStartedActivity().getData().toString();
        // The navigation link must end with the booking's latitude and longitude, in that order.
        assertTrue(navigation, navigation.startsWith("baidumap://map/navi?") && navigation.endsWith("&location=39.91,116.4"));
        apps.getContentView().findViewById(R.id.pop_dialog_map_apps_tv_cancel).performClick();
        // Cancel closes the popup of map apps.
        assertFalse(apps.isShowing());
    }
}
