/*
 * Robolectric tests that drive LiveCourseDetailActivity2 for course 17201 against a stub backend,
 * which start seeds with one comment, one class record, one income log and two gift orders. Each
 * test signs in and calls open, which waits for the adapter and lays the list out at a fixed size
 * so that a view holder exists for every row; the test then reads those holders by position. The
 * lecturer test moves the course's times into the past and expects five rows with four tabs. The
 * student test keeps the seeded times and expects two rows and no tabs. stop runs the main
 * looper's pending work before it stops the server and resets the sign-in.
 */
package app.course.detail;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.course.detail2.CourseSectionHolder;
import app.course.detail2.LiveCourseDetailHolder;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.classDetails.LiveClassDetailActivity;
import com.jaltelin.qmore.module.home.activity.live.courseDetails.LiveCourseDetailActivity2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** A course's detail: once over, its lecturer sees the header, then its comments, audience and gifts under four tabs; before it starts, a student subscribes in the header, no tabs shown. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailAdapterTest {

    /**
     * Started afresh for each test in start and stopped in stop; every edit of its tables is made
     * inside a block synchronized on backend.tables.
     */
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        synchronized (backend.tables) {
            // A course with no pictures of its description.
            backend.tables.find("masterAppointment", 17201).remove("introduction_cover");
            // A top-level comment (parent_id 0) with score 5 from student 17002; it is the single
            // row the lecturer test expects in the comments section.
            backend.tables.insert("masterComment", JsonParser.parseString("{\"appointment_id\":17201,\"user_id\":17002,\"parent_id\":0,"
                    + "\"score\":5,\"content\":\"Lively talk\",\"create_time\":\"2020-05-01 11:10:00\",\"update_time\":\"2020-05-01 11:10:00\"}").getAsJsonObject());
            // Records student 17002 attending 45 minutes of the course, which gives the course its
            // one attending student.
            backend.tables.insert("classRecord", JsonParser.parseString("{\"curriculum_id\":17201,\"user_id\":17002,\"type\":\"minute\",\"minute_num\":45}").getAsJsonObject());
            // The course's only income log; the header's revenue text is expected to read exactly
            // "21.5". Here master_id and appointment_id are stored as strings.
            backend.tables.insert("userRecommenderIncomeLog", JsonParser.parseString("{\"master_id\":\"17001\",\"appointment_id\":\"17201\",\"type\":\"live\",\"cash\":21.5}").getAsJsonObject());
            // Two paid gift orders from the same student for different gift types: 9101 with 3
            // gifts, and below 9102 with 1. The lecturer test expects the gifts list to hold a
            // single row, "Flower" with "x3".
            backend.tables.insert("userOrder", JsonParser.parseString("{\"type\":\"gift\",\"status\":2,\"source\":\"class\",\"pay_id\":17201,\"user_id\":17002,"
                    + "\"type_id\":9101,\"gift_count\":3,\"pay_count\":\"6\",\"create_time\":\"2020-05-01 10:20:00\"}").getAsJsonObject());
            backend.tables.insert("userOrder", JsonParser.parseString("{\"type\":\"gift\",\"status\":2,\"source\":\"class\",\"pay_id\":17201,\"user_id\":17002,"
                    + "\"type_id\":9102,\"gift_count\":1,\"pay_count\":\"10\",\"create_time\":\"2020-05-02 10:20:00\"}").getAsJsonObject());
        }
    }

    @After
    public void stop() throws Exception {
        // Runs the callbacks still queued on the main thread while the backend is up, before the
        // server is shut down.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        SignedIn.reset();
    }

    /**
     * The list must already be measured and laid out; otherwise findViewHolderForAdapterPosition
     * returns null and this throws.
     */
    private static TextView text(RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * Signs in with the given phone number and launches the activity with the course id as a
     * string extra. It waits until the activity has set its adapter, then measures and lays out a
     * 1080 by 20000 list so that every row is bound and its holder can be looked up.
     */
    private LiveCourseDetailActivity2 open(String login) throws Exception {
        SignedIn.as(login, "123456");
        LiveCourseDetailActivity2 activity = Robolectric.buildActivity(LiveCourseDetailActivity2.class,
                new Intent().putExtra("id", "17201")).setup().get();
        Backend.await(() -> activity.adapter != null);
        activity.recyclerViewFixed.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        activity.recyclerViewFixed.layout(0, 0, 1080, 20000);
        return activity;
    }

    @Test
    public void theLecturerSeesTheHeaderAndEachSectionFilled() throws Exception {
        synchronized (backend.tables) {
            JsonObject course = backend.tables.find("masterAppointment", 17201);
            // Both times lie in the past, so the course counts as over and the lecturer's layout
            // with tabs is used.
            course.addProperty("start_time", "2020-05-01 10:00:00");
            course.addProperty("end_time", "2020-05-01 11:00:00");
        }
        LiveCourseDetailActivity2 activity = open("13800017001");
        RecyclerView rows = activity.recyclerViewFixed;
        // Rows in order: the header at 0, row 1 (not read here), then comments at 2, audience at 3
        // and gifts at 4.
        assertEquals(5, rows.getAdapter().getItemCount());
        assertEquals(4, activity.tabLayout.getTabCount());
        LiveCourseDetailHolder head = (LiveCourseDetailHolder) rows.findViewHolderForAdapterPosition(0);
        CourseSectionHolder comments = (CourseSectionHolder) rows.findViewHolderForAdapterPosition(2);
        CourseSectionHolder audience = (CourseSectionHolder) rows.findViewHolderForAdapterPosition(3);
        CourseSectionHolder gifts = (CourseSectionHolder) rows.findViewHolderForAdapterPosition(4);
        // Each section fills its nested list later, so the test waits for all three adapters
        // before it reads any of them.
        Backend.await(() -> comments.recyclerView.getAdapter() != null && audience.recyclerView.getAdapter() != null
                && gifts.recyclerView.getAdapter() != null);

        assertEquals(View.VISIBLE, head.teacherTitleLayout.getVisibility());
        assertEquals(View.GONE, head.studentTitleLayout.getVisibility());
        // isShown also checks the parent views, so the hidden student title layout hides both of
        // these texts.
        assertFalse(head.studentAttentionText.isShown() || head.studentSubscribeText.isShown()); // the student's side of the head is hidden with it
        assertEquals("Qiao Lecturer", head.teacherNickNameText.getText().toString());
        assertEquals(activity.getString(R.string.classroom) + ": Qiao class", head.teacherClassNameText.getText().toString());
        assertEquals("1", head.teacherViewersText.getText().toString());
        assertEquals("21.5", head.teacherRevenueText.getText().toString());
        // The expected text is the Courses label, " 1", four spaces, the Audience label and " 1".
        assertEquals(activity.getString(R.string.Courses) + " 1    " + activity.getString(R.string.Audience) + " 1",
                head.teacherStudentNumText.getText().toString());
        assertEquals(activity.getString(R.string.Gifts_received), gifts.titleText.getText().toString());

        // Each nested list is laid out at 1080 by 4000 so that its first row's holder exists for
        // text.
        for (CourseSectionHolder section : new CourseSectionHolder[]{comments, audience, gifts}) {
            section.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            section.recyclerView.layout(0, 0, 1080, 4000);
        }
        assertEquals(1, comments.recyclerView.getAdapter().getItemCount());
        assertEquals("Lively talk", text(comments.recyclerView, 0, R.id.item_master_comment_tv_content).getText().toString());
        assertEquals("Qiao Student", text(audience.recyclerView, 0, R.id.item_course_audience_tv_nickName).getText().toString());
        assertEquals(1, gifts.recyclerView.getAdapter().getItemCount());
        assertEquals("Flower", text(gifts.recyclerView, 0, R.id.item_dynamic_detail_gift_tv_name).getText().toString());
        assertEquals("x3", text(gifts.recyclerView, 0, R.id.item_dynamic_detail_gift_tv_count).getText().toString());

        // The click must start LiveClassDetailActivity with startActivityForResult; if it is
        // started any other way, getNextStartedActivityForResult returns null and the next line
        // throws.
        Clicks.click(head.teacherClassLayout);
        Intent group = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LiveClassDetailActivity.class.getName(), group.getComponent().getClassName());
    }

    @Test
    public void aStudentSubscribesAndUnsubscribesInTheHeader() throws Exception {
        // Student 17002 with the seeded course times gets only the header and one more row, and no
        // tabs.
        LiveCourseDetailActivity2 activity = open("13800017002");
        assertEquals(2, activity.recyclerViewFixed.getAdapter().getItemCount());
        assertEquals(0, activity.tabLayout.getTabCount());
        LiveCourseDetailHolder head = (LiveCourseDetailHolder) activity.recyclerViewFixed.findViewHolderForAdapterPosition(0);
        assertEquals(View.VISIBLE, head.studentTitleLayout.getVisibility());
        assertFalse(head.teacherViewersText.isShown() || head.teacherRevenueText.isShown());
        String subscribe = activity.getString(R.string.subscribe);
        // Waits until the subscribe label and the follow state have both loaded before clicking.
        Backend.await(() -> subscribe.equals(head.studentSubscribeText.getText().toString()) && head.followEntity != null);
        // Baseline count of the signed-in user's userClass rows; subscribing should add one row
        // and unsubscribing should bring the count back to this value.
        int subscribed = SignedIn.rows(backend, "userClass").size();
        Clicks.click(head.studentSubscribeText);
        Backend.await(() -> activity.getString(R.string.UnSubscribe).equals(head.studentSubscribeText.getText().toString()));
        assertEquals(subscribed + 1, SignedIn.rows(backend, "userClass").size());
        Clicks.click(head.studentSubscribeText);
        Backend.await(() -> subscribe.equals(head.studentSubscribeText.getText().toString()));
        assertEquals(subscribed, SignedIn.rows(backend, "userClass").size());
    }
}
