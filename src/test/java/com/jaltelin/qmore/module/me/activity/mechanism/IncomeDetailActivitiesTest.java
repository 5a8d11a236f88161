/*
 * Robolectric tests of the live and private income detail screens, each opened with a record
 * passed as a JSON string under "data", with no backend involved. The default time zone is set to
 * UTC before each test and restored afterwards. This way the shown times depend on each record's
 * own offset rather than on the machine running the tests.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import android.app.Activity;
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

/** The live and private income records, as the income lists' rows open them ("data"). */
@RunWith(RobolectricTestRunner.class)
public class IncomeDetailActivitiesTest {

    /**
     * The zone in effect before the test, kept so that restore() can put it back.
     */
    private TimeZone zone;

    @Before
    public void inUtc() {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void restore() {
        TimeZone.setDefault(zone);
    }

    private static <T extends Activity> T open(Class<T> screen, String record) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("data", record);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void aLiveRecordShowsProfitTeacherGiftsAndTime() {
        // Times 18:00 to 19:00 with offset 8 are expected as 10:00-11:00, eight hours earlier,
        // with the date kept and the end shown as a time only.
        MechanismLiveIncomeDetailActivity detail = open(MechanismLiveIncomeDetailActivity.class,
                "{\"profit\":\"30\",\"status\":1,\"title\":\"Music/Piano basics\",\"start_time\":\"2026-11-02 18:00:00\","
                + "\"end_time\":\"2026-11-02 19:00:00\",\"offset\":8,\"map\":{\"gift_total\":5.5,\"userinfo\":{\"nick_name\":\"Wei\"}}}");
        // A profit of "30" is shown with a plus sign and the yuan symbol.
        assertEquals("+¥30", detail.tvEarnings.getText().toString());
        // status 1 shows as Not settled, while earnings_status 2 in the private record shows as
        // Settled.
        assertEquals("Not settled", detail.tvEarningsStatus.getText().toString());
        assertEquals("Wei", detail.tvTeacherName.getText().toString());
        assertEquals("5.5", detail.tvGiftIncome.getText().toString());
        // Only the part of the title after the slash is shown.
        assertEquals("Piano basics", detail.tvTitle.getText().toString());
        assertEquals("2026-11-02 10:00-11:00", detail.tvTime.getText().toString());
    }

    @Test
    public void aPrivateRecordShowsTeacherStudentOrderAndTime() {
        // The teacher, student and course title are read from map.masterinfo, map.userinfo and
        // map.masterAppointmentEntity, while the order number and remarks come from top-level
        // fields.
        PrivateIncomeDetailActivity detail = open(PrivateIncomeDetailActivity.class,
                "{\"earnings\":\"80\",\"earnings_status\":2,\"pipeline_num\":\"QM7\",\"remarks\":\"bring a book\","
                + "\"start_time\":\"2026-11-02 18:00:00\",\"end_time\":\"2026-11-02 19:00:00\",\"offset\":8,"
                + "\"map\":{\"masterinfo\":{\"nick_name\":\"Wei\"},\"userinfo\":{\"nick_name\":\"Lin\"},"
                + "\"masterAppointmentEntity\":{\"title\":\"Chess\"}}}");
        assertEquals("+¥80", detail.tvEarnings.getText().toString());
        assertEquals("Settled", detail.tvEarningsStatus.getText().toString());
        assertEquals("Wei", detail.tvTeacherName.getText().toString());
        assertEquals("Lin", detail.tvStudentName.getText().toString());
        assertEquals("Chess", detail.tvTitle.getText().toString());
        assertEquals("QM7", detail.tvOrderNumber.getText().toString());
        assertEquals("bring a book", detail.tvBeiZhu.getText().toString());
        assertEquals("2026-11-02 10:00-11:00", detail.tvTime.getText().toString());
    }
}
