/*
 * Robolectric tests of the order centre, run against a stub backend started before each test, with
 * the seed's user 701 signed in. Each test builds SaleOnCourseOrderActivity for a user id and
 * finds its list fragments with page. It waits for their adapters to fill, then lays out the list
 * so rows exist before reading or clicking them. buy drives the course detail screen through the
 * pay window, and the backend tables are read and changed directly to set up or check a case.
 * AlipayClient's paid flag is shared static state: buy and one test set it, and stop clears it.
 */
package com.jaltelin.qmore.module.me.activity.order;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.base.ui.fragment.BaseAdapterFragment;
import app.order.list.AllSaleOnCourseOrderFragment;
import app.order.list.NonPaymentOrderFragment;
import app.order.list.RecordingOrderFragment;

import billing.AlipayClient;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.mywindow.ExclusiveCourseDetailActivity;
import com.jaltelin.qmore.module.me.activity.pay.VipMemberPayActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The order centre: the courses bought, by kind, with the amount paid, and a pending order paid again (unpaid, then paid and delivered). */
@RunWith(RobolectricTestRunner.class)
public class SaleOnCourseOrderActivityTest {

    /**
     * Assigned in start and stopped in stop, so every test has a running backend while it runs.
     */
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        // Saves a login for user 701 through UserManager. This is the same login
        // VipMemberPayActivityTest uses, and the seed's order rows belong to that user.
        VipMemberPayActivityTest.signIn();
    }

    @After
    public void stop() {
        // The paid flag outlives the test, so it is cleared first; a later test then starts with
        // Alipay reporting unpaid unless it sets the flag itself.
        AlipayClient.setPaid(false);
        try {
            // Runs the main-looper tasks left by the test. The finally still stops the backend if
            // one of those tasks throws.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            backend.stop();
        }
    }

    /**
     * The cast cannot fail, because isInstance has just checked the fragment against the same
     * class.
     */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F page(SaleOnCourseOrderActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (F) f;
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** The second row of an order list, laid out: the course bought, after the seed's order. */
    public static android.view.View bought(BaseAdapterFragment<?> list) {
        // A RecyclerView creates view holders only for rows it has laid out, and
        // findViewHolderForAdapterPosition returns null for the others. The 4000-pixel height
        // leaves room for at least two rows.
        list.recyclerView.measure(0, 0);
        list.recyclerView.layout(0, 0, 1000, 4000);
        return list.recyclerView.findViewHolderForAdapterPosition(1).itemView;
    }

    /** Buys a course from its detail screen, as a user does, once Alipay pays. */
    public static void buy(com.google.gson.JsonObject course) {
        // Set before the click so the payment made from the pay window counts as paid; stop clears
        // it again.
        AlipayClient.setPaid(true);
        // The course travels as a JSON string in the "data" extra, the form
        // TeacherWindowActivityTest parses back with JsonUtils.fromJson.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExclusiveCourseDetailActivity.class).putExtra("data", course.toString());
        Clicks.click(Robolectric.buildActivity(ExclusiveCourseDetailActivity.class, intent).setup().get().findViewById(R.id.activity_course_detail_onsale_tv_pay));
        // The latest dialog is the pay window that the pay click just opened; its Alipay option
        // starts the payment.
        Clicks.click(ShadowDialog.getLatestDialog().findViewById(R.id.pay_window_tv_alipay));
    }

    @Test
    public void theBoughtCoursesAreListedByKindAndAPendingOrderIsPaidAgain() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaleOnCourseOrderActivity.class).putExtra("user_id", "701");
        SaleOnCourseOrderActivity activity = Robolectric.buildActivity(SaleOnCourseOrderActivity.class, intent).setup().get();
        BaseAdapterFragment<?> all = page(activity, AllSaleOnCourseOrderFragment.class);
        BaseAdapterFragment<?> recording = page(activity, RecordingOrderFragment.class);
        NonPaymentOrderFragment pending = page(activity, NonPaymentOrderFragment.class);
        // Both lists load on their own, so the test waits until each holds its single seeded row
        // before touching either.
        Backend.await(() -> all.adapter != null && all.adapter.getItemCount() == 1
                && pending.adapter != null && pending.adapter.getItemCount() == 1);
        // An adapter that was never set counts as an empty list here, so a recording page with no
        // rows passes either way.
        assertEquals(0, recording.adapter == null ? 0 : recording.adapter.getItemCount());

        all.recyclerView.measure(0, 0);
        all.recyclerView.layout(0, 0, 1000, 2000);
        TextView window = all.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_saleoncourse_order_tv_window);
        assertEquals("Lingua School", window.getText().toString());

        pending.recyclerView.measure(0, 0);
        pending.recyclerView.layout(0, 0, 1000, 2000);
        TextView title = pending.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_nonpayment_order_tv_title);
        assertEquals(activity.getString(R.string.Professional_study_card), title.getText().toString());
        // The record count is taken before paying again. The checks after each attempt use it to
        // show that paying a pending order reuses its record instead of adding one.
        int records = SignedIn.rows(backend, "rechargerecord").size();
        Clicks.click(pending.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_nonpayment_order_tv_pay));
        Clicks.click(ShadowDialog.getLatestDialog().findViewById(R.id.pay_window_tv_alipay));
        String notPaid = activity.getString(R.string.pay_not_paid);
        // With the paid flag false, the attempt ends in the not-paid toast.
        Backend.await(() -> notPaid.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(records, SignedIn.rows(backend, "rechargerecord").size());
        com.google.gson.JsonObject order = null;
        // Keeps the last row of user 701 that still has status 4, the unpaid state. The same
        // object is read again at the end, so the status 2 check relies on the backend updating
        // that row in place.
        for (com.google.gson.JsonObject row : SignedIn.rows(backend, "rechargerecord")) {
            order = "701".equals(row.get("user_id").getAsString()) && row.get("status").getAsInt() == 4 ? row : order;
        }
        assertEquals(4, order.get("status").getAsInt());

        // Paid at last: the pay service tells the backend, the record is paid and leaves the list,
        // and the buyer has the study card of its price plan.
        AlipayClient.setPaid(true);
        // The same pay path as before, now with Alipay reporting paid.
        Clicks.click(pending.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_nonpayment_order_tv_pay));
        Clicks.click(ShadowDialog.getLatestDialog().findViewById(R.id.pay_window_tv_alipay));
        // A paid record no longer shows on the pending page, so its list empties.
        Backend.await(() -> pending.adapter.getItemCount() == 0);
        assertEquals(2, order.get("status").getAsInt());
        assertEquals(records, SignedIn.rows(backend, "rechargerecord").size());
        // The newest study card is the last row of userStudyCard. It belongs to the buyer, of type
        // "major", with the 8 courses of the order's price plan.
        com.google.gson.JsonObject card = SignedIn.rows(backend, "userStudyCard").get(SignedIn.rows(backend, "userStudyCard").size() - 1);
        assertEquals(701, card.get("user_id").getAsInt());
        assertEquals("major", card.get("type").getAsString());
        assertEquals(8, card.get("course_num").getAsInt());
    }

    @Test
    public void aCourseBoughtThroughTheAppShowsItsAmountPaidInItsRowAndItsDetail() throws Exception {
        // An exclusive course priced 100 with a discount price of 80. The check below shows the
        // discounted 80 as the amount paid.
        com.google.gson.JsonObject course = com.google.gson.JsonParser.parseString("{\"user_id\":14002,\"type\":\"exclusive_courses\",\"mechanism_id\":\"0\","
                + "\"title\":\"Business English\",\"course_num\":\"6\",\"amout\":\"100\",\"discount_amout\":\"80\"}").getAsJsonObject();
        // The inserted object is the one awaited next: the wait for "pay_num" passes once the
        // backend records the sale on that same object.
        backend.tables.insert("masterSetPrice", course);
        buy(course);
        Backend.await(() -> course.has("pay_num"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaleOnCourseOrderActivity.class).putExtra("user_id", "701");
        SaleOnCourseOrderActivity activity = Robolectric.buildActivity(SaleOnCourseOrderActivity.class, intent).setup().get();
        BaseAdapterFragment<?> exclusive = page(activity, app.order.list.ExclusiveCoursesOrderFragment.class);
        Backend.await(() -> exclusive.adapter != null && exclusive.adapter.getItemCount() == 1);
        // Tapping the row starts the order detail for a result; the intent is read back below to
        // build that screen.
        SignedIn.clickItem(exclusive.recyclerView, 0);
        TextView amount = exclusive.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_saleoncourse_order_tv_amount);
        // The amount paid is the discount price 80, shown with one decimal after a yuan sign.
        assertEquals("\u00a580.0", amount.getText().toString());
        SaleOnCourseOrderDetailActivity detail = Robolectric.buildActivity(SaleOnCourseOrderDetailActivity.class,
                shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();
        assertEquals("\u00a580.0", detail.tvRealPayCount.getText().toString());
    }

    @Test
    public void anOfflineCourseShowsItsCodeAndOnceVerifiedIsEvaluated() throws Exception {
        // Copies seed record 743 and removes its id, so the insert assigns a new one. Status 2
        // makes the copy a paid order waiting to be used.
        com.google.gson.JsonObject order = backend.tables.find("rechargerecord", 743).deepCopy();
        order.remove("id");
        order.addProperty("status", 2);
        int id = backend.tables.insert("rechargerecord", order).get("id").getAsInt();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaleOnCourseOrderActivity.class).putExtra("user_id", "701");
        SaleOnCourseOrderActivity activity = Robolectric.buildActivity(SaleOnCourseOrderActivity.class, intent).setup().get();
        BaseAdapterFragment<?> offline = page(activity, app.order.list.MechanismOfflineOrderFragment.class);
        // Two rows: the seed's own record and the copy, which is second at position 1.
        Backend.await(() -> offline.adapter != null && offline.adapter.getItemCount() == 2);
        offline.recyclerView.measure(0, 0);
        offline.recyclerView.layout(0, 0, 1000, 4000);
        android.view.View toBeUsed = offline.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(activity.getString(R.string.To_be_used), ((TextView) toBeUsed.findViewById(R.id.item_saleoncourse_order_tv_status)).getText().toString());

        Clicks.click(toBeUsed.findViewById(R.id.item_saleoncourse_order_tv_study));
        Intent code = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.jaltelin.qmore.module.me.activity.cytaLia.QRCodeActivity.class.getName(), code.getComponent().getClassName());
        // The QR data is a fixed prefix followed by the new record's id.
        assertEquals("mechanceusm==" + id, code.getStringExtra("data"));
        // Status 3 is set straight in the backend table, marking the code as verified without any
        // screen doing it.
        backend.tables.find("rechargerecord", id).addProperty("status", 3);
        // Moves the main looper's clock on by a second, so work the screen scheduled up to that
        // far ahead runs and sees the new status.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // A one-element array, because the lambda cannot assign a local variable.
        // getNextStartedActivity also removes the intent it returns, so the first non-null one is
        // kept here.
        Intent[] evaluate = new Intent[1];
        Backend.await(() -> (evaluate[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(MechanismClassEvaluateActivity.class.getName(), evaluate[0].getComponent().getClassName());
    }

    @Test
    public void anInstitutionsCourseBoughtThroughTheAppNamesTheInstitutionOnItsRow() throws Exception {
        SignedIn.as("13800000001", "123456");
        buy(backend.tables.find("masterSetPrice", 19301).deepCopy());
        // The wait ends when the plan's pay_num reads 4, the sign that the backend recorded this
        // sale.
        Backend.await(() -> backend.tables.find("masterSetPrice", 19301).get("pay_num").getAsInt() == 4);

        // My orders, opened as the me page opens it: the offline course's row names its institution.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaleOnCourseOrderActivity.class)
                .putExtra("user_id", String.valueOf(app.base.util.user.UserManager.getLoginResult().getUserInfoEntity().getUser_id()));
        SaleOnCourseOrderActivity activity = Robolectric.buildActivity(SaleOnCourseOrderActivity.class, intent).setup().get();
        BaseAdapterFragment<?> offline = page(activity, app.order.list.MechanismOfflineOrderFragment.class);
        Backend.await(() -> offline.adapter != null && offline.adapter.getItemCount() == 2);
        // The bought course is the second row, after the seed's offline order.
        android.view.View row = bought(offline);
        assertEquals("French for beginners", ((TextView) row.findViewById(R.id.item_saleoncourse_order_tv_title)).getText().toString());
        assertEquals("Harbour Language Centre", ((TextView) row.findViewById(R.id.item_saleoncourse_order_tv_window)).getText().toString());
    }
}
