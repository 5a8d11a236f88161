/*
 * Opens the offline income detail screen with an income record as JSON in "data". Each test runs
 * with the default time zone forced to UTC, and the old zone is restored afterwards. The tests
 * check the amount, the settlement status, the student, the title, the order number and the class
 * time shown.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.TimeZone;

import static org.junit.Assert.assertEquals;

/** An income record of an offline course, as the income list's row opens it ("data"). */
@RunWith(RobolectricTestRunner.class)
public class MechanismOfflineIncomeDetailActivityTest {

    /**
     * Holds the zone in force before the test so restore() can put it back for the tests that
     * follow.
     */
    private TimeZone zone;

    @Before
    public void inUtc() {
        zone = TimeZone.getDefault();
        // Fixing the zone makes the shown times the same on whatever machine runs the tests.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void restore() {
        TimeZone.setDefault(zone);
    }

    private static MechanismOfflineIncomeDetailActivity open(String record) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MechanismOfflineIncomeDetailActivity.class)
                .putExtra("data", record);
        return Robolectric.buildActivity(MechanismOfflineIncomeDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheEarningsTheStudentAndTheTimeInTheDevicesZone() {
        MechanismOfflineIncomeDetailActivity detail = open("{\"earnings\":\"99.9\",\"earnings_status\":1,\"pipeline_num\":\"QM19501\","
                + "\"start_time\":\"2026-11-02 18:00:00\",\"end_time\":\"2026-11-02 19:30:00\",\"offset\":8,"
                + "\"map\":{\"userinfo\":{\"nick_name\":\"Lin\"},\"masterAppointmentEntity\":{\"title\":\"French for beginners\"}}}");
        assertEquals("+¥99.9", detail.tvEarnings.getText().toString());
        assertEquals("Not settled", detail.tvEarningsStatus.getText().toString());
        assertEquals("Lin", detail.tvStudentName.getText().toString());
        assertEquals("French for beginners", detail.tvTitle.getText().toString());
        assertEquals("QM19501", detail.tvOrderNumber.getText().toString());
        // The record's times are read at its offset of +8 and shown in the device zone, so 18:00
        // and 19:30 at +8 become 10:00 and 11:30 in UTC.
        assertEquals("2026-11-02 10:00-11:30", detail.tvTime.getText().toString());
    }

    @Test
    public void aSettledRecordWithoutTitleKeepsTheLayoutTitle() {
        MechanismOfflineIncomeDetailActivity detail = open("{\"earnings\":\"10\",\"earnings_status\":2,"
                + "\"start_time\":\"2026-11-02 08:00:00\",\"end_time\":\"2026-11-02 09:00:00\",\"offset\":0,\"map\":{}}");
        // An earnings_status of 2 reads "Settled", where 1 read "Not settled".
        assertEquals("Settled", detail.tvEarningsStatus.getText().toString());
        assertEquals("", detail.tvTitle.getText().toString());
        // With an empty map and no pipeline number, the title and order number keep their empty
        // text.
        assertEquals("", detail.tvOrderNumber.getText().toString());
        // With an offset of 0 the times pass through unchanged.
        assertEquals("2026-11-02 08:00-09:00", detail.tvTime.getText().toString());
    }
}
