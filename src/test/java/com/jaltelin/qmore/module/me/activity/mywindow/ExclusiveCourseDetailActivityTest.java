/*
 * Robolectric tests cover a tutor's exclusive course detail page against the stub backend. The
 * first test inserts a course, takes its trial, orders it unpaid with WeChat Pay, then marks
 * payment as succeeding, buys offline course 19301 and the course, and checks that the study
 * centre lists only the course. The other two open the detail through the shop window with
 * fromWindow and check whether the pay bar shows: hidden for the course's owner, shown for a
 * student of no mechanism. stop resets the payment flag so each test starts unpaid.
 */
package com.jaltelin.qmore.module.me.activity.mywindow;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.cytaLia.CytaLiaActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.base.lib.util.ClickUtils;
import app.base.util.user.UserManager;
import app.course.list.ExclusiveCoursesFragment;

import billing.WeChatPayClient;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A tutor's exclusive course: its syllabus, a trial lesson taken, the course ordered with WeChat Pay (unpaid, then paid and in the study centre). */
@RunWith(RobolectricTestRunner.class)
public class ExclusiveCourseDetailActivityTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        SignedIn.as("13800000001", "123456");
    }

    @After
    public void stop() {
        // setPaid is static, so it is reset here or a later test would start with payments
        // succeeding.
        WeChatPayClient.setPaid(false);
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void aTrialIsTakenAndTheCourseOrdered() throws Exception {
        // titile_url carries two syllabus entries, Greetings and Food, each with a link on the
        // stub server.
        JsonObject course = JsonParser.parseString("{\"user_id\":5005,\"type\":\"exclusive_courses\",\"mechanism_id\":\"5401\","
                + "\"title\":\"Portuguese one to one\",\"course_num\":\"10\",\"amout\":\"100\",\"discount_amout\":\"80\","
                + "\"titile_url\":\"Greetings$*http://127.0.0.1:8765/a#$*Food$*http://127.0.0.1:8765/b\"}").getAsJsonObject();
        // The insert gives the same object an id, which is read back when the trial order is
        // checked.
        backend.tables.insert("masterSetPrice", course);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExclusiveCourseDetailActivity.class).putExtra("data", course.toString());
        ExclusiveCourseDetailActivity detail = Robolectric.buildActivity(ExclusiveCourseDetailActivity.class, intent).setup().get();
        // The pay bar shows because the course belongs to user 5005, not to the signed-in user.
        assertEquals(View.VISIBLE, detail.llPay.getVisibility());

        Clicks.click(detail.tvTiyan);
        String bought = detail.getString(R.string.Purchase_successful);
        // A trial is recorded as a purchase, so the success toast marks it as done.
        Backend.await(() -> bought.equals(ShadowToast.getTextOfLatestToast()));
        List<JsonObject> orders = SignedIn.rows(backend, "rechargerecord");
        // The trial is the latest order row; its studycard_id is the course id and its amount is
        // 0.
        JsonObject trial = orders.get(orders.size() - 1);
        assertEquals(course.get("id").getAsString(), trial.get("studycard_id").getAsString());
        assertEquals(0, trial.get("amount").getAsInt());

        Clicks.click(detail.findViewById(R.id.activity_course_detail_onsale_tv_pay));
        Clicks.click(ShadowDialog.getLatestDialog().findViewById(R.id.pay_window_tv_wxpay));
        // The paid order makes one more row than existed after the trial.
        Backend.await(() -> SignedIn.rows(backend, "rechargerecord").size() == orders.size() + 1);
        JsonObject order = SignedIn.rows(backend, "rechargerecord").get(orders.size());
        // 80 is the course's discount_amout, not its amout of 100.
        assertEquals(80.0, order.get("amount").getAsDouble(), 0);
        assertEquals("exclusive_courses", order.get("study_type").getAsString());
        String notPaid = detail.getString(R.string.pay_not_paid);
        Backend.await(() -> notPaid.equals(ShadowToast.getTextOfLatestToast()));

        // Paid, with the mechanism's offline course 19301 (which has no study centre page) bought
        // too: the study centre, opened as the "me" page's menu opens it, holds the course alone.
        WeChatPayClient.setPaid(true);
        // The first entry is a deep copy, so the extra passed is a snapshot, while row is the live
        // table row whose pay_num is polled.
        for (JsonObject paid : new JsonObject[] {backend.tables.find("masterSetPrice", 19301).deepCopy(), course}) {
            JsonObject row = backend.tables.find("masterSetPrice", paid.get("id").getAsInt());
            // A course that nobody has bought has no pay_num, so the count starts at 0.
            int buyers = row.has("pay_num") ? row.get("pay_num").getAsInt() : 0;
            // Each new page's pay tap must not be dropped as a repeat of the previous one.
            ClickUtils.lastClickTime = 0;
            ExclusiveCourseDetailActivity page = Robolectric.buildActivity(ExclusiveCourseDetailActivity.class,
                    new Intent(intent).putExtra("data", paid.toString())).setup().get();
            Clicks.click(page.findViewById(R.id.activity_course_detail_onsale_tv_pay));
            Clicks.click(ShadowDialog.getLatestDialog().findViewById(R.id.pay_window_tv_wxpay));
            // A paid purchase adds one to the course's pay_num, so this waits until that purchase
            // is recorded.
            Backend.await(() -> row.has("pay_num") && row.get("pay_num").getAsInt() == buyers + 1);
        }
        CytaLiaActivity centre = Robolectric.buildActivity(CytaLiaActivity.class).setup().visible().get();
        Backend.await(() -> centre.entities != null);
        // Only the exclusive course is listed; the offline course 19301 bought in the same loop
        // does not appear.
        assertEquals(1, centre.entities.size());
        // The remaining lesson count is the course's course_num of 10.
        assertEquals(centre.getString(R.string.Residual_Curriculum_Params, "10"),
                ((TextView) centre.findViewById(R.id.layout_teacher_menber_tv_month_course_nocount)).getText().toString());
    }

    @Test
    public void theOwnerOpeningAnOwnCourseFromTheWindowIsOfferedNoTrialOrPurchase() throws Exception {
        // This course belongs to user 1001, the user signed in by start.
        backend.tables.insert("masterSetPrice", JsonParser.parseString("{\"user_id\":1001,\"status\":1,\"mechanism_id\":\"0\","
                + "\"type\":\"exclusive_courses\",\"title\":\"Mandarin tones\",\"amout\":\"50\",\"discount_amout\":\"40\"}").getAsJsonObject());
        // The same extras the "me" page sends: the login's ids as text.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyWindowActivity.class).putExtra("user_id", "1001")
                .putExtra("mechanism_id", String.valueOf(UserManager.getLoginResult().getUserInfoEntity().getMechanism_id()));
        ExclusiveCourseDetailActivity detail = fromWindow(intent);
        // The owner is offered neither a trial nor a purchase, so the whole pay bar is gone.
        assertEquals(View.GONE, detail.llPay.getVisibility());
    }

    /** A student of no mechanism (its mechanism id "0"), in a tutor's shop window (the tutor's cart), is offered the tutor's own course (mechanism id "0"). */
    @Test
    public void aTutorsOwnCourseIsOfferedToAStudentOfNoMechanism() throws Exception {
        synchronized (backend.tables) {
            // User 701 is given a password so the next line can sign in with it.
            backend.tables.find("user", 701).addProperty("login_pass", "123456");
        }
        SignedIn.as("13800000701", "123456");
        backend.tables.insert("masterSetPrice", JsonParser.parseString("{\"user_id\":5005,\"status\":1,\"mechanism_id\":\"0\","
                + "\"type\":\"exclusive_courses\",\"title\":\"Portuguese tones\",\"amout\":\"50\",\"discount_amout\":\"40\"}").getAsJsonObject());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyWindowActivity.class).putExtra("user_id", "5005");
        ExclusiveCourseDetailActivity detail = fromWindow(intent);
        assertEquals(View.VISIBLE, detail.llPay.getVisibility());
    }

    /** The detail of the one course in the shop window that this Intent opens, tapped there. */
    private static ExclusiveCourseDetailActivity fromWindow(Intent intent) throws Exception {
        MyWindowActivity window = Robolectric.buildActivity(MyWindowActivity.class, intent).setup().get();
        // The second fragment is the exclusive courses tab.
        ExclusiveCoursesFragment exclusive = (ExclusiveCoursesFragment) window.fragments.get(1);
        // Waits for exactly one course, so item 0 is the one the test inserted.
        Backend.await(() -> exclusive.adapter != null && exclusive.adapter.getData().size() == 1);
        SignedIn.clickItem(exclusive.recyclerView, 0);
        // The window starts the detail for a result; the test builds the detail from that same
        // intent.
        return Robolectric.buildActivity(ExclusiveCourseDetailActivity.class,
                shadowOf(window).getNextStartedActivityForResult().intent).setup().get();
    }
}
