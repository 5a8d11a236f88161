/*
 * Calls TeacherCenterModel.loadTeacherCenter directly for user 18101 with type 2, after seeding
 * the stub backend with two major teachers and a future and a past appointment and booking for
 * teacher 18101. Screen stands in for the view and only stores the list it receives, and the test
 * polls that list until it arrives. The assertions then trace each figure back to the seeded rows:
 * counts of classes and students, the latest class, and total and monthly income.
 */
package app.income;

import com.google.gson.JsonObject;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import stubs.backend.BackendServer;
import testing.Backend;

import static org.junit.Assert.assertEquals;

/** The teacher centre's cards: a user's teacher records with the figures of their classes, students and earnings. */
@RunWith(RobolectricTestRunner.class)
public class TeacherCenterRequestTest {

    private BackendServer backend;

    /** A teacher centre screen, as FenneNexActivity is. */
    public static class Screen implements TeacherCenterView {
        /**
         * Null until the callback delivers the list; the test waits on exactly that.
         */
        List<TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity> masters;

        @Override
        public void showTeacherCenterMasters(List<TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity> items) {
            masters = items;
        }
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Builds a row from alternating name and value arguments, storing every value as a string. An
     * odd number of arguments makes the loop read past the end of the array.
     */
    private void row(String table, String... pairs) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            row.addProperty(pairs[i], pairs[i + 1]);
        }
        backend.tables.insert(table, row);
    }

    @Test
    public void eachRecordCarriesTheFiguresOfItsTeacher() throws Exception {
        backend = Backend.start();
        LocalDateTime now = LocalDateTime.now();
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        row("masterInfo", "user_id", "18101", "type", "major", "status", "2");
        row("masterInfo", "user_id", "18102", "type", "major", "status", "2");
        // One class 400 days ahead and one 400 days back.
        row("masterAppointment", "master_id", "18101", "title", "Topic/Travel", "start_time", now.plusDays(400).format(format));
        row("masterAppointment", "master_id", "18101", "title", "Topic/Food", "start_time", now.minusDays(400).format(format));
        // A booking created now that ends 400 days ahead, worth 40; the next one was created and
        // ended 400 days ago and is worth 10.
        row("userAppointment", "master_id", "18101", "user_id", "18201", "earnings", "40", "create_time", now.format(format),
                "end_time", now.plusDays(400).format(format));
        row("userAppointment", "master_id", "18101", "user_id", "18202", "earnings", "10", "create_time", now.minusDays(400).format(format),
                "end_time", now.minusDays(400).format(format));

        Screen screen = new Screen();
        TeacherCenterPresenter presenter = new TeacherCenterPresenter();
        presenter.attachView(screen);
        ((TeacherCenterModel) presenter.model).loadTeacherCenter("18101", 2, new TeacherCenterCallback(presenter, screen));
        Backend.await(() -> screen.masters != null);

        // Two masterInfo rows are seeded, but a single record is expected back.
        assertEquals(1, screen.masters.size());
        TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity.MapBean map = screen.masters.get(0).getMap();
        // Expected: 2 classes, 1 of them still ahead (Travel, which is also the latest class); 2
        // students, 1 still current; total income 40 + 10 = 50; this month's income 40, from the
        // booking created now.
        assertEquals(2, map.getCourseCount());
        assertEquals(1, map.getResidueCount());
        assertEquals("Topic/Travel", map.getLatelyclass().get(0).getTitle());
        assertEquals(2, map.getStudentCount());
        assertEquals(1, map.getCurrentStudentCount());
        assertEquals("50", map.getTotalIncome());
        assertEquals("40", map.getMonthlyEarnings());
    }
}
