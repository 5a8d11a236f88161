/*
 * Tests CytaLiaActivity, a screen with one pager page per study card type, against the stub
 * backend and a signed-in student. open starts it with a "type" extra, makes it visible, and waits
 * for entities to load. The fragment helper then goes from the activity to a page fragment and
 * from there to that page's child fragments. tab and row lay out pagers and lists at a phone size
 * so that rows exist to click or read. The tests cover the live card, cancelling and joining
 * booked lessons, the tutor history, summary and teacher tabs, a recorded course, and an exclusive
 * course's syllabus.
 */
package com.jaltelin.qmore.module.me.activity.cytaLia;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.mine.cytalia.live.AppointmentCourseFragment;
import app.mine.cytalia.live.ExclusiveCourseListFragment;
import app.mine.cytalia.live.HistoryCourseFragment;
import app.mine.cytalia.live.LiveAttentionFragment;
import app.mine.cytalia.live.MineTeacherListFragment;
import app.mine.cytalia.live.RecordingCourseFragment;
import app.mine.cytalia.live.SummaryFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.OneOnOneVideoChatActivity;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.SummaryEntity;
import com.pelvelin.base_lib.model.personal.TeacherListModel;
import com.jaltelin.qmore.module.me.activity.studycard.LiveClassStudyCardGetActivity;
import com.jaltelin.qmore.module.me.fragment.cytaLia.ExclusivecourseStudyFragment;
import com.jaltelin.qmore.module.me.fragment.cytaLia.LiveStudyFragment;
import com.jaltelin.qmore.module.me.fragment.cytaLia.ReccordingCourseStudyFragment;
import com.jaltelin.qmore.module.me.fragment.cytaLia.TutorStudyFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The study centre: a page a card (overdue ones left out), the live card renewed, a booked lesson cancelled, the tutor tabs, a recorded course played, an exclusive course's lesson booked. */
@RunWith(RobolectricTestRunner.class)
public class CytaLiaActivityTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        SignedIn.as("13800014001", "123456");
    }

    @After
    public void stop() throws Exception {
        // Runs the queued main-looper work before stopping the backend and clearing the sign-in.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        SignedIn.reset();
    }

    private CytaLiaActivity open(String type) throws Exception {
        // The intent has no component. buildActivity supplies the class, so only the type extra
        // matters here.
        Intent intent = new Intent().putExtra("type", type);
        // visible() attaches the window so the pager can lay out and create its page fragments.
        CytaLiaActivity activity = Robolectric.buildActivity(CytaLiaActivity.class, intent).setup().visible().get();
        Backend.await(() -> activity.entities != null);
        // Idling runs the work the loaded entities posted, so page fragments exist before
        // fragment() looks for them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void opensOnTheLiveCardWithTheLecturerFollowedAndRenewsIt() throws Exception {
        CytaLiaActivity activity = open("live_card");
        // Three cards are loaded, and "live_card" selects the second page, index 1.
        assertEquals(3, activity.entities.size());
        assertEquals(1, activity.wrapContentHeightViewPager.getCurrentItem());
        fragment(activity, LiveStudyFragment.class);
        String left = ((TextView) activity.findViewById(R.id.layout_teacher_menber_live_tv_SurplusCoursecount)).getText().toString();
        assertTrue(left, left.contains("Lessons left: 5") && left.contains("Minutes left: 120"));
        LiveAttentionFragment followed = fragment(fragment(activity, LiveStudyFragment.class), LiveAttentionFragment.class);
        // Waits until the lecturer list holds the one followed teacher. count gives -1 while the
        // adapter is still null.
        Backend.await(() -> count(followed.adapter) == 1);
        Clicks.click(activity.findViewById(R.id.teacher_center_live_tv_Immediate_renewal));
        assertEquals(LiveClassStudyCardGetActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theStudentCancelsABookedLesson() throws Exception {
        CytaLiaActivity activity = open("major");
        AppointmentCourseFragment lessons = fragment(fragment(activity, TutorStudyFragment.class), AppointmentCourseFragment.class);
        Backend.await(() -> lessons.adapter != null && lessons.adapter.getItemCount() == 2);
        RecyclerView list = lessons.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        // The popup comes from a click on row 1. Confirming its cancel option is expected to
        // change row 14701's stored status to 5.
        Clicks.click(list.findViewHolderForAdapterPosition(1).itemView);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Clicks.click(popup.findViewById(R.id.dialog_study_course_table_tv_cancel_appointment));
        Clicks.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_tv_ok));
        Backend.await(() -> row(14701).get("status").getAsInt() == 5);
    }

    @Test
    public void aLessonUnderWayWhoseHeadCountIsNotGivenIsJoined() throws Exception {
        // Both rows start a day before now and end a day after, so the lesson is under way
        // whenever the test runs.
        java.time.format.DateTimeFormatter time = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        JsonObject taught = JsonParser.parseString("{\"user_id\":14002,\"master_id\":14002,\"type\":\"single_class\","
                + "\"title\":\"Topic/Now\",\"group_type\":\"audio\",\"offset\":8}").getAsJsonObject();
        JsonObject booked = JsonParser.parseString("{\"user_id\":14001,\"master_id\":14002,\"master_type\":\"major\","
                + "\"title\":\"Topic/Now\",\"offset\":8,\"status\":1}").getAsJsonObject();
        for (JsonObject row : new JsonObject[]{taught, booked}) {
            row.addProperty("start_time", time.format(java.time.LocalDateTime.now().minusDays(1)));
            row.addProperty("end_time", time.format(java.time.LocalDateTime.now().plusDays(1)));
        }
        backend.tables.insert("masterAppointment", taught);
        // insert puts the new id on the taught row itself, and the booking points to it through
        // appointment_id.
        booked.addProperty("appointment_id", taught.get("id").getAsInt());
        backend.tables.insert("userAppointment", booked);
        CytaLiaActivity activity = open("major");
        AppointmentCourseFragment lessons = fragment(fragment(activity, TutorStudyFragment.class), AppointmentCourseFragment.class);
        // Three rows are expected: the two already in the backend plus this booking.
        Backend.await(() -> lessons.adapter != null && lessons.adapter.getItemCount() == 3);
        int now = 0;
        // The list order is not fixed, so the loop finds the new lesson's position by its title.
        while (!"Topic/Now".equals(((AppointmentinfoBean) lessons.adapter.getData().get(now)).getTitle())) {
            now++;
        }
        RecyclerView list = lessons.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        Clicks.click(list.findViewHolderForAdapterPosition(now).itemView);
        // Clicking the lesson under way opens the one-on-one video screen, although neither row
        // gives a head count.
        assertEquals(OneOnOneVideoChatActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theTutorTabsListTheEndedLessonItsSummaryAndTheTeacher() throws Exception {
        JsonObject summary = new JsonObject();
        // Summary text for appointment 14702, the ended lesson the history tab shows as
        // "Topic/Culture".
        summary.addProperty("appointment_id", 14702);
        summary.addProperty("content", "Festivals");
        backend.tables.insert("masterSummary", summary);
        TutorStudyFragment tutor = fragment(open("major"), TutorStudyFragment.class);
        androidx.viewpager.widget.ViewPager tabs = tutor.getView().findViewById(R.id.fragment_ViewPager);
        // Tabs 1, 2 and 4 of the tutor pager are history, summaries and teachers. Each holds one
        // row.
        HistoryCourseFragment history = tab(tutor, tabs, 1, HistoryCourseFragment.class);
        assertEquals("Topic/Culture", ((AppointmentinfoBean) history.adapter.getData().get(0)).getTitle());
        SummaryFragment summaries = tab(tutor, tabs, 2, SummaryFragment.class);
        assertEquals("Festivals", ((SummaryEntity) summaries.adapter.getData().get(0)).getMap().getSummaryinfo().get(0).getContent());
        MineTeacherListFragment teachers = tab(tutor, tabs, 4, MineTeacherListFragment.class);
        assertEquals(2, ((TeacherListModel.MineTeacherEntity) teachers.adapter.getData().get(0)).getMap().getLatelyclass().size());
    }

    /** The tab at the position, shown as on a phone screen, once its list holds one row. */
    private static <F extends app.base.ui.fragment.BaseAdapterFragment<?>> F tab(Fragment host,
            androidx.viewpager.widget.ViewPager tabs, int position, Class<F> type) throws InterruptedException {
        // Switches pages without smooth scrolling. The exact 1080 by 1920 measure and layout that
        // follow let the pager create that page, and idling runs its fragment transaction.
        tabs.setCurrentItem(position, false);
        tabs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        tabs.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        F page = fragment(host, type);
        // Returns only once the page's list holds exactly one row.
        Backend.await(() -> count(page.adapter) == 1);
        return page;
    }

    @Test
    public void theRecordedCourseBoughtOpensInThePlayer() throws Exception {
        CytaLiaActivity activity = open("recording");
        RecordingCourseFragment courses = fragment(fragment(activity, ReccordingCourseStudyFragment.class), RecordingCourseFragment.class);
        Backend.await(() -> courses.adapter != null && courses.adapter.getItemCount() == 1);
        RecyclerView list = courses.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        Clicks.click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RecordingCoursePlayerActivity.class.getName(), player.getComponent().getClassName());
        assertTrue(player.getStringExtra("data").contains("Everyday English"));
    }

    @Test
    public void anExclusiveCourseLessonEndedSaysSoAndOneNotBookedOpensItsBooking() throws Exception {
        JsonObject course = new JsonObject();
        course.addProperty("user_id", 14002);
        course.addProperty("type", "exclusive_courses");
        course.addProperty("title", "Business English");
        // The syllabus splits this field on "#$*" into two lessons, Greetings at row 0 and
        // Shopping at row 1. That split gives the two rows awaited below.
        course.addProperty("titile_url", "Greetings#$*Shopping");
        JsonObject card = new JsonObject();
        card.addProperty("user_id", 14001);
        card.addProperty("type", "exclusive_courses");
        card.addProperty("status", 2);
        card.addProperty("master_id", "14002");
        JsonObject lesson = new JsonObject();
        lesson.addProperty("user_id", 14001);
        lesson.addProperty("master_id", 14002);
        lesson.addProperty("title", "Greetings");
        // Greetings is booked for a fixed past date, so clicking its row only shows the ended
        // toast. Shopping has no booking, so its row opens booking instead.
        lesson.addProperty("start_time", "2020-01-10 09:00:00");
        lesson.addProperty("end_time", "2020-01-10 10:00:00");
        // Rows are inserted in dependency order under one lock. The course's id becomes the card's
        // studycard_id, and the card's id becomes the lesson's study_card_id.
        synchronized (backend.tables) {
            card.addProperty("studycard_id", backend.tables.insert("masterSetPrice", course).get("id").getAsInt());
            lesson.addProperty("study_card_id", backend.tables.insert("userStudyCard", card).get("id").getAsInt());
            backend.tables.insert("userAppointment", lesson);
        }
        CytaLiaActivity activity = open("exclusive_courses");
        ExclusiveCourseListFragment syllabus = fragment(fragment(activity, ExclusivecourseStudyFragment.class), ExclusiveCourseListFragment.class);
        Backend.await(() -> count(syllabus.adapter) == 2);
        Clicks.click(row(syllabus.recyclerView, 0));
        String ended = activity.getString(R.string.The_current_course_has_ended);
        Backend.await(() -> ended.equals(ShadowToast.getTextOfLatestToast()));

        Clicks.click(row(syllabus.recyclerView, 1));
        // Booking is started for a result. The peek waits without consuming it, and the lesson
        // title passed is "Shopping".
        Backend.await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent booking = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ExclusiveCourseAppointmentActivity.class.getName(), booking.getComponent().getClassName());
        assertEquals("Shopping", booking.getStringExtra("title"));
        // Its date format is a blanked literal: no date parses, and drawing its first time slot throws.
        ActivityController<ExclusiveCourseAppointmentActivity> screen = Robolectric.buildActivity(ExclusiveCourseAppointmentActivity.class, booking);
        assertThrows(NullPointerException.class, screen::setup);
        screen.get().findViewById(android.R.id.content).setVisibility(View.GONE); // not laid out again after the test
    }

    /** The row at the position, the list laid out as on a phone screen (each row's booking state redraws it). */
    private static View row(RecyclerView list, int position) {
        // An exact 1080 by 1920 size gives the list real bounds, whereas measure(0, 0) would leave
        // it unspecified.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // findViewByPosition returns null for a row the layout did not place within that height.
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static int count(RecyclerView.Adapter<?> adapter) {
        // Returns -1 while the adapter is not yet set, so awaits keep polling instead of failing
        // on null.
        return adapter == null ? -1 : adapter.getItemCount();
    }

    /** The page of the type the screen shows (a fragment of the screen's or of the page's). */
    public static <F extends Fragment> F fragment(Object host, Class<F> type) {
        // Searches only the direct fragments of the activity's or the fragment's child manager.
        // Nested pages need chained calls, and the first match of the type is returned.
        java.util.List<Fragment> fragments = host instanceof FragmentActivity
                ? ((FragmentActivity) host).getSupportFragmentManager().getFragments()
                : ((Fragment) host).getChildFragmentManager().getFragments();
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // The failure lists the fragments that were present, to show what the screen held at that
        // point.
        throw new AssertionError("no " + type.getSimpleName() + " in " + fragments);
    }

    private JsonObject row(int id) {
        synchronized (backend.tables) {
            // A deep copy taken under the tables' lock, so the caller reads a snapshot of the row
            // rather than the live row.
            return backend.tables.find("userAppointment", id).deepCopy();
        }
    }
}
