/*
 * Checks the mechanism's income page against rows seeded into a stub backend. row() adds rows to
 * tables, signedIn() opens the page, and tab() reaches a tab's list and holds until that list has
 * rows. row(list) lays a list out so its first item can be read, and label() and text() read text
 * views from that item. The tests cover the earnings summary, each tab's first row and the detail
 * screens it opens, which statuses of offline orders count, and the month filter.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.giftcenter.GiftCenterActivityTest;
import com.jaltelin.qmore.module.me.fragment.mechanism.MechanismIncomeListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.YearMonth;

import app.base.ui.fragment.BaseAdapterFragment;
import app.base.util.DateUtils;
import app.me.mechanism.schedule.IncomeFragment;
import app.me.mechanism.schedule.MechanismIncomeFragment;
import app.me.mechanism.schedule.MechanismLiveIncomeFragment;
import app.me.mechanism.schedule.StudentAssistantIncomeFragment;
import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mechanism's income page: its earnings by kind, a tab a kind of income (today's, at first), a live's detail. */
@RunWith(RobolectricTestRunner.class)
public class MechanismIncomeListActivityTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Takes alternating column names and values, so an odd count runs past the array's end. Each
     * value is turned into a JSON element by Gson, and the inserted row, which carries its new id,
     * is returned.
     */
    private JsonObject row(String table, Object... columns) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < columns.length; i += 2) {
            row.add((String) columns[i], new com.google.gson.Gson().toJsonTree(columns[i + 1]));
        }
        return backend.tables.insert(table, row);
    }

    @Test
    public void showsTheEarningsOfEachKindAndATabAKindOfTodaysIncome() throws Exception {
        // Every row is stamped with the current time so that it falls on today, the period the
        // page opens on.
        String now = DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss");
        int live = row("masterAppointment", "mechanism_id", "19101", "master_id", 19002, "user_id", 19002, "type", "open_class",
                "title", "French songs", "start_time", now, "end_time", now).get("id").getAsInt();
        // A paid order of 30 on the open class just created, linked to it by that class's id as a
        // string.
        row("rechargerecord", "user_id", 1001, "rcharge_type", "course", "appointment_id", String.valueOf(live), "amount", 30, "status", 2, "rcharge_time", now);
        row("rechargerecord", "user_id", 1001, "study_type", "mechanism_offline", "mechanism_id", "19101", "appointment_id", "19401",
                "amount", 500, "status", 2, "rcharge_time", now, "flowing_no", "QM1");
        row("userAppointment", "master_id", 19002, "user_id", 1001, "master_type", "private_education", "earnings", "120",
                "create_time", now, "start_time", now, "end_time", now);
        row("userAppointment", "master_id", 19003, "user_id", 1001, "master_type", "mother_tongue", "earnings", "40",
                "create_time", now, "start_time", now, "end_time", now);
        MechanismIncomeListFragment income = signedIn();
        Backend.await(() -> income.statisticsEntity != null);
        // The total 1689.0 is 30 + 120 + 40 plus the offline figure 1499.0. The offline figure
        // already holds 999 before the 500 added here, as the next test's sum also shows.
        assertEquals(String.format(income.getString(R.string.mechanism_earnings_params), "1689.0", "30", "120", "40", "1499.0"),
                income.tvMechanismStatistics.getText().toString());
        // A null button reads the tab shown first, which is live income.
        MechanismLiveIncomeFragment lives = tab(income, null, MechanismLiveIncomeFragment.class);
        assertEquals(1, lives.adapter.getItemCount());
        View liveRow = row(lives);
        assertEquals(String.format(income.getString(R.string.mechanism_profit_param), "30"), text(liveRow, R.id.item_mechanism_live_income_iv_incomeInfo));
        assertEquals("Paul Martin", text(liveRow, R.id.item_mechanism_live_income_iv_teacher_name));
        // The click only records the detail screen's intent; Robolectric doesn't launch it, so the
        // intent is taken from the activity and the screen is built by hand.
        Clicks.click(liveRow);
        Intent detail = shadowOf(income.requireActivity()).getNextStartedActivity();
        MechanismLiveIncomeDetailActivity shown = Robolectric.buildActivity(MechanismLiveIncomeDetailActivity.class, detail).setup().get();
        assertEquals("+\u00a530", shown.tvEarnings.getText().toString());
        assertEquals("Paul Martin", shown.tvTeacherName.getText().toString());
        // The regex drops everything up to the last colon, leaving the teacher's name that follows
        // the row's label prefix.
        assertEquals("Paul Martin", label(tab(income, R.id.fragment_income_list_tv_private, IncomeFragment.class)).replaceAll(".*:", ""));
        assertEquals(income.getString(R.string.Offline_courses) + ":French for beginners",
                label(tab(income, R.id.fragment_income_list_tv_Course, MechanismIncomeFragment.class)));
        assertEquals(1, tab(income, R.id.fragment_income_list_tv_Student_assistant, StudentAssistantIncomeFragment.class).adapter.getItemCount());
    }

    @Test
    public void countsAUsedOfflineCourseOrderButNotAnUnpaidOne() throws Exception {
        String now = DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss");
        // Three offline orders, of 200, 300 and 400, with statuses 2, 3 and 4.
        for (int status : new int[]{2, 3, 4}) {
            row("rechargerecord", "user_id", 1001, "study_type", "mechanism_offline", "mechanism_id", "19101", "appointment_id", "19401",
                    "amount", 100 * status, "status", status, "rcharge_time", now, "flowing_no", "QM" + status);
        }
        MechanismIncomeListFragment income = signedIn();
        Backend.await(() -> income.statisticsEntity != null);
        // The offline figure is 1499.0 here and in the test above, where 500 was added. The only
        // way to make 500 from 200, 300 and 400 is 200 + 300, so statuses 2 and 3 count and status
        // 4 does not. The list shows those same two orders.
        assertEquals(String.format(income.getString(R.string.mechanism_earnings_params), "1499.0", "0", "0", "0", "1499.0"),
                income.tvMechanismStatistics.getText().toString());
        assertEquals(2, tab(income, R.id.fragment_income_list_tv_Course, MechanismIncomeFragment.class).adapter.getItemCount());
    }

    @Test
    public void namesTheCourseOnSaleAndTheTimeOfAnOfflineOrderOfNoClass() throws Exception {
        // An order tied to a study card rather than a class appointment; the page still has to
        // name the course on sale.
        row("rechargerecord", "user_id", 1001, "study_type", "mechanism_offline", "mechanism_id", "19101", "studycard_id", 19301,
                "amount", 560, "status", 2, "rcharge_time", DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss"), "flowing_no", "QM5");
        MechanismIncomeListFragment income = signedIn();
        MechanismIncomeFragment courses = tab(income, R.id.fragment_income_list_tv_Course, MechanismIncomeFragment.class);
        assertEquals(income.getString(R.string.Offline_courses) + ":French for beginners", label(courses));
        Clicks.click(row(courses));
        MechanismOfflineIncomeDetailActivity shown = Robolectric.buildActivity(MechanismOfflineIncomeDetailActivity.class,
                shadowOf(income.requireActivity()).getNextStartedActivity()).setup().get();
        assertEquals("French for beginners", shown.tvTitle.getText().toString());
        // Only the shape is checked, a ten-character date followed by a start and end time, since
        // the time comes from the current clock.
        assertTrue(shown.tvTime.getText().toString(), shown.tvTime.getText().toString().matches("[-0-9]{10} \\d\\d:\\d\\d-\\d\\d:\\d\\d"));
    }

    @Test
    public void aMonthPickedIsShownAndQueriedFromItsFirstDay() throws Exception {
        MechanismIncomeListFragment income = signedIn();
        GiftCenterActivityTest.pickTheShownMonth(income.tvDate);
        assertEquals(YearMonth.now().toString(), income.tvDate.getText().toString());
        // The query starts at midnight on the first day of the picked month, so the month text
        // gains -01 00:00:00.
        assertEquals(YearMonth.now() + "-01 00:00:00", income.startTime);
    }

    /** The income page, opened with the mechanism 19101's owner signed in. */
    private static MechanismIncomeListFragment signedIn() throws Exception {
        // Signs in on every call, since start() only brings up the backend.
        SignedIn.as("13900019001", "123456");
        MechanismIncomeListActivity page = Robolectric.buildActivity(MechanismIncomeListActivity.class).setup().get();
        return (MechanismIncomeListFragment) page.getSupportFragmentManager().findFragmentById(R.id.activity_chat_container);
    }

    /** The tab's list (its button tapped first, unless null) once it has rows. */
    private static <F extends BaseAdapterFragment<?>> F tab(MechanismIncomeListFragment income, Integer button, Class<F> type) throws Exception {
        if (button != null) {
            Clicks.tap(income.getView().findViewById(button));
            // Runs the tab's fragment transaction now, so the container already holds the new list
            // when it is looked up.
            income.getChildFragmentManager().executePendingTransactions();
        }
        F list = type.cast(income.getChildFragmentManager().findFragmentById(R.id.fragment_income_list_fl_container));
        // The list fills from the backend after it is shown, so the wait is on the adapter having
        // rows.
        Backend.await(() -> list.adapter != null && list.adapter.getItemCount() > 0);
        return list;
    }

    private static String label(BaseAdapterFragment<?> list) {
        return text(row(list), R.id.item_income_tv_label);
    }

    private static View row(BaseAdapterFragment<?> list) {
        // Measuring and laying out at a fixed phone size creates the view holders; without it
        // there would be no holder for position 0.
        list.recyclerView.measure(0, 0);
        list.recyclerView.layout(0, 0, 1080, 1920);
        return list.recyclerView.findViewHolderForAdapterPosition(0).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
